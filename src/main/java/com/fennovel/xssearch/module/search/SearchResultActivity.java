/*
 * Shows the page at the routed url in an AgentWeb-backed web view, with bottom buttons for back,
 * forward, home and stopping a load, and sends page downloads through the download library.
 * onCreate fills the routed fields, binds the buttons and calls initWebView only after frameWeb is
 * bound, because getWebContainer returns that field. The WebViewClient and the close button share
 * one rule for the bar: while a page loads, close is shown and forward is hidden. When loading
 * ends or is stopped, close hides and forward appears only if the web view can go forward.
 */
package com.fennovel.xssearch.module.search;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.download.library.ResourceRequest;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.dorromex.baselib.base.web.BaseAgentWebViewActivity;

import common.lib.base.AppContext;
import common.lib.base.utils.ToastUtils;

import java.util.HashMap;

@Route(path = "/search/searchResult")
public class SearchResultActivity extends BaseAgentWebViewActivity {

    @Autowired
    public String url;
    @Autowired
    public String title;

    public FrameLayout frameWeb;
    public ImageView backButton; //后退按钮
    public ImageView forwardButton; //前进按钮
    public ImageView homeButton; //主页按钮
    public ImageView closeButton; //关闭按钮

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired url and title from the route extras; getUrl reads url, so this must
        // run before the web view is set up.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_search_webview);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.search_status_bar_view)) //指定状态栏view
                .statusBarColor(R.color.transparent) //设置状态栏的颜色
                .statusBarDarkFont(true) //设置状态栏的白白黑黑样式
                .statusBarAlpha(0f)
                .init(); //初始化状态栏的配置
        frameWeb = findViewById(R.id.frame_web);
        backButton = findViewById(R.id.img_web_back);
        forwardButton = findViewById(R.id.img_web_forward);
        homeButton = findViewById(R.id.img_web_home);
        closeButton = findViewById(R.id.img_web_close);
        //后退按钮事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // back() returning false means no page history was consumed, so the button then
                // leaves the activity; with no agentWeb the tap does nothing.
                if (agentWeb != null && !agentWeb.back()) {
                    finish();
                }
            }
        });
        //前进按钮事件
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agentWeb != null) {
                    if (agentWeb != null && agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView() != null
                            && agentWeb.getWebCreator().getWebView().canGoForward()) {
                        // Runs only when forward history exists, so a tap on a page with no
                        // forward entry does nothing.
                        agentWeb.getWebCreator().getWebView().goForward();
                    }
                }
            }
        });
        //关闭按钮事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close acts as a stop button: it hides itself, halts the load, then recomputes
                // forward visibility because onPageStarted hid it.
                closeButton.setVisibility(View.GONE);
                if (agentWeb != null && agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView() != null) {
                    agentWeb.getWebCreator().getWebView().stopLoading();
                    forwardButton.setVisibility(agentWeb.getWebCreator().getWebView().canGoForward() ? View.VISIBLE : View.GONE);
                }
            }
        });
        //返回首页
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the homepage route without calling finish, so this activity stays on the
                // back stack.
                ARouter.getInstance().build("/search/homepage").navigation();
            }
        });
        initWebView();
    }

    @NonNull
    @Override
    public ViewGroup getWebContainer() {
        return frameWeb;
    }

    @Override
    public IAgentWebSettings createWebSettings() {
        return new AbsAgentWebSettings() {

            // Set by bindAgentWebSupport; setDownloader reads its permission interceptor, so
            // binding must come first or that call dereferences null.
            public AgentWeb mAgentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            //使用自定义的下载请求处理网页下载
            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // Replaces the supplied downloadListener with a DefaultDownloadImpl subclass, so
                // the one passed in is not forwarded.
                return super.setDownloader(webView, new DefaultDownloadImpl(SearchResultActivity.this,
                        webView, mAgentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createResourceRequest(String url) {
                        // The request is built from DownloadImpl.mContext, read after the two
                        // getInstance calls with the activity and with AppContext.context.
                        DownloadImpl.getInstance(SearchResultActivity.this);
                        DownloadImpl.getInstance(AppContext.context);
                        ResourceRequest request = ResourceRequest.with(DownloadImpl.mContext);
                        request.mDownloadTask.mUrl = url;
                        // Turns on quick progress and the indicator, auto-opens the file while
                        // ignoring MD5, retries up to 5 times and sets the block max time to
                        // 100000L.
                        request.mDownloadTask.mQuickProgress = true;
                        // Creates the header map when absent so the put below never hits null.
                        if (request.mDownloadTask.mHeaders == null) {
                            request.mDownloadTask.mHeaders = new HashMap<>();
                        }
                        request.mDownloadTask.mHeaders.put("", "");
                        request.mDownloadTask.mEnableIndicator = true;
                        request.autoOpenIgnoreMD5();
                        request.mDownloadTask.mRetry = 5;
                        request.mDownloadTask.mBlockMaxTime = 100000L;
                        return request;
                    }

                    // Each enqueued download shows a short toast on start. Progress and result go
                    // straight to the adapter's defaults, and onResult returns whatever super
                    // decides.
                    @Override
                    public void taskEnqueue(ResourceRequest request) {
                        request.enqueue(new DownloadListenerAdapter(){
                            @Override
                            public void onStart(String key, String url, String userAgent,
                                                String contentDisposition, long totalLength, Extra params) {
                                super.onStart(key, url, userAgent, contentDisposition, totalLength, params);
                                ToastUtils.show("", Toast.LENGTH_SHORT);
                            }

                            @DownloadingListener.MainThread
                            @Override
                            public void onProgress(String url, long downloaded, long length, long usedTime) {
                                super.onProgress(url, downloaded, length, usedTime);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra params) {
                                return super.onResult(throwable, path, url, params);
                            }
                        });
                    }

                });
            }

        };
    }

    @Nullable
    @Override
    public String getUrl() {
        // A missing url becomes an empty string rather than null.
        return url == null ? "" : url;
    }

    @Override
    public void onPageReady(WebView view, String url) {

    }

    @Nullable
    @Override
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Sets the loading state of the bar at the start of every navigation, including
                // redirects and link taps inside the page.
                forwardButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skipped entirely if the web view is not available yet; in that case close stays
                // visible from onPageStarted.
                if (agentWeb != null && agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView() != null) {
                    closeButton.setVisibility(View.GONE);
                    forwardButton.setVisibility(agentWeb.getWebCreator().getWebView().canGoForward() ? View.VISIBLE : View.GONE);
                }
            }
        };
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
