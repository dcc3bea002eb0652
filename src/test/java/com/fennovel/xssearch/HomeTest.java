/*
 * Tests the home screen under Robolectric: how many bottom tabs the ad config allows, tab
 * fragments being cached and surviving recreation, pressing back twice to exit, the update dialog
 * and its MD5 check, and the Mine tab's rows and hidden version tap. Most tests build MainActivity
 * through home, which can first load the ad config from the server. They then act on views and
 * wait with AppTestBase's await and nextStarted for results that arrive asynchronously.
 */
package com.fennovel.xssearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.main.common.update.UpdateResultConsumer;
import com.app.main.home.MainPresenter;
import com.app.main.net.ApiManager;
import com.fennovel.xssearch.home.MainActivity;
import com.fennovel.xssearch.mid.update.UpdateBean;
import com.fennovel.xssearch.mid.web.SearchWebViewActivity;
import com.fennovel.xssearch.module.mine.MineTabFragment;
import com.fennovel.xssearch.module.news.BaiduH5Fragment;
import com.fennovel.xssearch.module.search.SearchTabFragment;
import com.sdk.config.AdConfigManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    /**
     * Loads the config synchronously before building the activity, so the menu is built from it;
     * with false the ad config stays null as resetApp left it.
     */
    static MainActivity home(boolean withAdConfig) {
        if (withAdConfig) {
            AdConfigManager.INSTANCE.adBean = ApiManager.getInstance().getApiService().getConfig().blockingFirst();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static AlertDialog updateDialog() {
        // The update check answers asynchronously, so the test polls until an AlertDialog is the
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsFollowTheAdConfigAndKeepTheirFragments() {
        // Without an ad config the menu has two items, and with one it has three.
        assertEquals(2, home(false).navigationView.getMenu().size());
        MainActivity activity = home(true);
        assertEquals(3, activity.navigationView.getMenu().size());
        MainPresenter presenter = activity.presenter;
        // The search tab is shown first; this instance is kept so the test can check, by identity,
        // that coming back to home reuses it.
        Fragment search = presenter.currentFragment;
        assertTrue(search instanceof SearchTabFragment);

        activity.navigationView.setSelectedItemId(R.id.tab_id_news);
        assertTrue(presenter.currentFragment instanceof BaiduH5Fragment);
        activity.navigationView.setSelectedItemId(R.id.tab_id_mine);
        assertTrue(presenter.currentFragment instanceof MineTabFragment);
        activity.navigationView.setSelectedItemId(R.id.tab_id_home);
        assertSame(search, presenter.currentFragment);
        assertTrue(search.isVisible());
        // Each tab was created once and cached in fragmentMap, so revisiting home adds no fourth
        // entry.
        assertEquals(3, presenter.fragmentMap.size());
    }

    @Test
    public void recreatedHomeReusesItsTabFragmentsAndShowsOne() {
        AdConfigManager.INSTANCE.adBean = ApiManager.getInstance().getApiService().getConfig().blockingFirst();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().navigationView.setSelectedItemId(R.id.tab_id_mine);
        // recreate rebuilds the activity as a configuration change does, and the fragment manager
        // restores the fragments it held.
        MainActivity activity = controller.recreate().get();
        // Selecting mine again after recreation must reuse the restored fragment, not add a second
        // one.
        activity.navigationView.setSelectedItemId(R.id.tab_id_mine);
        ShadowLooper.idleMainLooper();
        int tabs = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_main) {
                tabs++;
                assertEquals(fragment == activity.presenter.currentFragment, fragment.isVisible());
            }
        }
        // Two fragments sit in frame_main, the search tab from start-up and the mine tab, each
        // restored once, and only the current one is visible.
        assertEquals(2, tabs);
        assertTrue(activity.presenter.currentFragment instanceof MineTabFragment);
    }

    @Test
    public void backOnceWarnsTwiceLeaves() {
        MainActivity activity = home(false);
        // The first back press only shows the warning toast; the second one right after finishes
        // the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateOnStartDownloadsChecksMd5AndInstalls() {
        // Building home starts the update check, and the server's answer opens the dialog.
        home(false);
        AlertDialog dialog = updateDialog();
        // This dialog can be cancelled, unlike the mandatory update in the next test.
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("修复已知问题，提升搜索速度", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button downloads the package and, once its MD5 matches, starts the
        // installer; nextStarted waits for that intent.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed to the installer through the app's FileProvider authority.
        assertEquals("com.fennovel.xssearch.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void mustUpdateCannotBeDismissedAndAWrongMd5IsNotInstalled() {
        MainActivity activity = home(false);
        // Fetches the same update answer directly, then makes it mandatory and replaces its MD5 so
        // the download fails the check.
        UpdateBean bean = ApiManager.getInstance().getApiService().checkUpdate().blockingFirst();
        bean.setMust(1);
        bean.setMd5("00000000000000000000000000000000");
        // Driving the consumer directly gives the test its dialog field instead of searching for
        // the latest dialog.
        UpdateResultConsumer consumer = new UpdateResultConsumer(activity);
        consumer.accept(bean);
        assertFalse(shadowOf(consumer.dialog).isCancelable());
        // A mandatory update hides the negative button and cannot be cancelled, so installing is
        // the only way on.
        assertEquals(View.GONE, consumer.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        consumer.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The check runs after the download, so the failure toast arrives later, and no installer
        // intent is started.
        await(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void versionRowWithNoUpdateSaysUpToDate() {
        // Sets the installed version name before the activity reads it, so the update check finds
        // nothing newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.1.0";
        MainActivity activity = home(false);
        activity.navigationView.setSelectedItemId(R.id.tab_id_mine);
        ShadowLooper.idleMainLooper();
        ((MineTabFragment) activity.presenter.currentFragment).versionRow.performClick();
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the start-up check nor the row's check opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mineRowsOpenTheWebScreenAndTheFifthQuickLogoTapShowsTheVersion() {
        MainActivity activity = home(false);
        activity.navigationView.setSelectedItemId(R.id.tab_id_mine);
        ShadowLooper.idleMainLooper();
        MineTabFragment mine = (MineTabFragment) activity.presenter.currentFragment;
        String[][] rows = {{"rel_user_agreement", "http://www.appsite.example/user.html"},
                {"rel_privacy_agreement", "http://www.appsite.example/agreement.html"},
                {"rel_feed_back", "http://www.appsite.example/feedback.html"}};
        // Each row starts the web screen; the nested ternary picks the expected URL by comparing
        // the row's identity.
        for (View row : new View[]{mine.userAgreementRow, mine.privacyAgreementRow, mine.feedbackRow}) {
            row.performClick();
            Intent web = nextStarted();
            assertEquals(SearchWebViewActivity.class.getName(), className(web));
            String[] expected = rows[row == mine.userAgreementRow ? 0 : row == mine.privacyAgreementRow ? 1 : 2];
            assertEquals(expected[1], web.getStringExtra("url"));
        }

        // Four quick taps are not enough, so no toast appears.
        for (int i = 0; i < 4; i++) {
            mine.logoView.performClick();
        }
        assertNull(ShadowToast.getLatestToast());
        // Moving lastTapTime five seconds back makes the next tap count as slow, which restarts
        // the count at one.
        mine.lastTapTime -= 5_000;
        mine.logoView.performClick();
        assertEquals(1, mine.tapCount);
        // Four more quick taps make five in a row, which shows the version name and code as a
        // toast.
        for (int i = 0; i < 4; i++) {
            mine.logoView.performClick();
        }
        assertEquals("2.0.0 (200)", ShadowToast.getTextOfLatestToast());
        assertNotNull(mine.versionNameText.getText());
    }
}
