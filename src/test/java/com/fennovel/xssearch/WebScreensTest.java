/*
 * Tests the app's web screens under Robolectric: the search results screen, the plain web screen
 * and the news tab's BaiduH5Fragment, all built on AgentWeb. Screens are opened through ARouter
 * paths with "url" and "title" extras. The test then calls the WebView's clients through
 * Robolectric shadows for page start and finish, titles, errors, link overrides and downloads. It
 * checks button visibility, titles, history calls and started intents. The download test compares
 * the bytes of a file under stubs/server/data with what is saved in the app's downloads folder.
 */
package com.fennovel.xssearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xssearch.home.MainActivity;
import com.fennovel.xssearch.mid.web.SearchWebViewActivity;
import com.fennovel.xssearch.module.news.BaiduH5Fragment;
import com.fennovel.xssearch.module.search.SearchResultActivity;
import com.sdk.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

public class WebScreensTest extends AppTestBase {

    static final String PAGE = "https://m.baidu.com/s?word=java";

    /**
     * Navigates by ARouter path, checks that the started intent targets type, and then builds the
     * activity from that same intent so its url and title extras reach onCreate.
     */
    static <T extends android.app.Activity> T open(Class<T> type, String path, String url, String title) {
        ARouter.getInstance().build(path).withString("url", url).withString("title", title).navigation();
        Intent intent = nextStarted();
        assertEquals(type.getName(), className(intent));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static WebView web(com.just.agentweb.AgentWeb agentWeb) {
        return agentWeb.getWebCreator().getWebView();
    }

    @Test
    public void resultsPageLoadsTheUrlAndItsButtonsFollowThePage() {
        SearchResultActivity activity = open(SearchResultActivity.class, "/search/searchResult", PAGE, "java");
        WebView webView = web(activity.agentWeb);
        // Setup has already loaded the url extra, as the shadow's last loaded URL shows.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // While a page loads, the close button shows and forward stays hidden; once the page
        // finishes, both are hidden because there is no history to go forward to.
        client.onPageStarted(webView, PAGE, null);
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        assertEquals(View.GONE, activity.forwardButton.getVisibility());
        client.onPageFinished(webView, PAGE);
        assertEquals(View.GONE, activity.closeButton.getVisibility());
        assertEquals(View.GONE, activity.forwardButton.getVisibility());

        // With two history entries, the back button goes back in the WebView instead of finishing
        // the screen; after that page finishes again, forward becomes visible and then steps
        // forward once.
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory("https://m.baidu.com/next");
        activity.backButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        client.onPageFinished(webView, PAGE);
        assertEquals(View.VISIBLE, activity.forwardButton.getVisibility());
        activity.forwardButton.performClick();
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());

        activity.homeButton.performClick();
        assertEquals(MainActivity.class.getName(), className(nextStarted()));

        // A new screen has no history, so its back button finishes it.
        SearchResultActivity fresh = open(SearchResultActivity.class, "/search/searchResult", PAGE, "java");
        fresh.backButton.performClick();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void resultsPageDownloadSavesTheServedFile() throws Exception {
        SearchResultActivity activity = open(SearchResultActivity.class, "/search/searchResult", PAGE, "java");
        // The URL is built from the same base URL property the app's requests use, and the
        // expected bytes are read from the matching file on disk.
        String url = System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "download/xssearch-2.1.0.apk";
        byte[] served = Files.readAllBytes(new File("stubs/server/data/xssearch-2.1.0.apk").toPath());
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "xssearch-2.1.0.apk");
        // Deleting any earlier copy means the length check below can only pass if this run wrote
        // the file.
        saved.delete();

        // Calls the download listener that ready() installs on the WebView, as if the page had
        // started a download, and passes the expected size as contentLength.
        shadowOf(web(activity.agentWeb)).getDownloadListener()
                .onDownloadStart(url, "Mozilla/5.0", "", "application/vnd.android.package-archive", served.length);
        // The length is waited on first, then the main looper is idled so results posted to the
        // main thread run before the bytes are compared.
        await(() -> saved.length() == served.length);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void webScreenShowsTheTitleExtraElseThePageTitle() {
        // With a title extra, the heading keeps it even after the page reports its own title; with
        // a null extra, the page's title "Page" is shown.
        SearchWebViewActivity titled = open(SearchWebViewActivity.class, "/search/webView", PAGE, "用户协议");
        WebView webView = web(titled.agentWeb);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Page");
        assertEquals("用户协议", titled.titleView.getText().toString());

        SearchWebViewActivity plain = open(SearchWebViewActivity.class, "/search/webView", PAGE, null);
        shadowOf(web(plain.agentWeb)).getWebChromeClient().onReceivedTitle(web(plain.agentWeb), "Page");
        assertEquals("Page", plain.titleView.getText().toString());
    }

    /**
     * Opens home through HomeTest.home(true), selects the news tab and idles the main looper so
     * that posted work runs before the fragment is read from presenter.currentFragment.
     */
    static BaiduH5Fragment newsTab() {
        MainActivity home = HomeTest.home(true);
        home.navigationView.setSelectedItemId(R.id.tab_id_news);
        ShadowLooper.idleMainLooper();
        return (BaiduH5Fragment) home.presenter.currentFragment;
    }

    @Test
    public void newsTabLoadsItsUrlAndOpensInvalidLinksInTheWebScreen() {
        BaiduH5Fragment news = newsTab();
        WebView webView = web(news.agentWeb);
        // On creation the tab loads its fixed content URL.
        assertEquals("https://cpu.baidu.com/1032/YOUR_APP_ID?scid=78814", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A foreign host and a detail path on the content host both count as invalid:
        // shouldOverrideUrlLoading returns true and opens each in the web screen with the url
        // extra. A list URL that differs only in scid stays in the tab, returns false and starts
        // nothing.
        String[] invalid = {"https://www.example.com/article/1",
                "https://cpu.baidu.com/1032/YOUR_APP_ID/detail/1234567890123456789012345"};
        for (String url : invalid) {
            assertTrue(BaiduH5Fragment.isInvalidUrl(news, url));
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            Intent web = nextStarted();
            assertEquals(SearchWebViewActivity.class.getName(), className(web));
            assertEquals(url, web.getStringExtra("url"));
        }
        String valid = "https://cpu.baidu.com/1032/YOUR_APP_ID?scid=1";
        assertFalse(client.shouldOverrideUrlLoading(webView, valid));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newsTabMainFrameErrorShowsTheErrorPageAndRetryReloads() {
        BaiduH5Fragment news = newsTab();
        WebView webView = web(news.agentWeb);
        // No error view exists before the first failure, because AgentWeb's showErrorView inflates
        // it only on first use.
        assertNull(news.getView().findViewById(R.id.tv_web_error_retry));
        // This four-argument overload reaches showErrorView with no main-frame check, so the retry
        // view is inflated and shown.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED",
                "https://cpu.baidu.com/1032/YOUR_APP_ID?scid=78814");
        View retry = news.getView().findViewById(R.id.tv_web_error_retry);
        assertTrue(retry.isShown());

        // Retry hides the error view and reloads exactly once.
        retry.performClick();
        assertFalse(retry.isShown());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }
}
