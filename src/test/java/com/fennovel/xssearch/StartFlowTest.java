/*
 * Drives the app's start screens under Robolectric: the splash with its agreement dialog on first
 * launch, the permission request, the jump to the home screen, and the hot splash shown when home
 * returns from the background. Each test builds an activity through its lifecycle, then clicks
 * dialog views or sends lifecycle and permission calls. It then checks the next started intent,
 * the "sp_key_agreement" flag in SpUtils and whether the activity is finishing. The
 * unreachable-server test changes the base URL system property and puts back the previous value in
 * finally.
 */
package com.fennovel.xssearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dorromex.http.AdBean;
import com.fennovel.xssearch.home.MainActivity;
import com.fennovel.xssearch.mid.web.SearchWebViewActivity;
import com.fennovel.xssearch.splash.HotSplashActivity;
import com.fennovel.xssearch.splash.SplashActivity;
import com.sdk.config.AdConfigManager;
import com.sdk.net.RetrofitClient;
import com.search.app.data.config.AppConfigRepository;
import com.search.app.dialog.agreement.AgreementDialog;
import com.search.app.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

public class StartFlowTest extends AppTestBase {

    /**
     * The three permissions granted up front by tests that skip the prompt; the first-launch test
     * checks that the splash asks for exactly this many.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void firstLaunchAgreeFetchesConfigsAsksPermissionsAndGoesHome() {
        // setup() takes the splash through create, start and resume, so with no stored flag the
        // agreement dialog is already showing when it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        // The ad config under "10009newsJY" and the app config both have to be non-null before the
        // agree click, so the splash loads them while the dialog is still open.
        await(() -> AdConfigManager.getInstance().getConfig("10009newsJY") != null
                && AppConfigRepository.getInstance().config != null);

        dialog.findViewById(R.id.tv_agree).performClick();
        // The default passed here is true, so an absent key reads as true; reading false proves
        // that agreeing wrote the flag.
        assertFalse(SpUtils.getBoolean("sp_key_agreement", true));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        // One denial and two grants are sent back, and home still opens, so a denied permission
        // does not stop the start.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheWebScreenAndDisagreeLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tapping the privacy link opens the web screen with the agreement URL; the dialog is then
        // fetched again so the disagree click goes to the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agreement).performClick();
        Intent page = nextStarted();
        assertEquals(SearchWebViewActivity.class.getName(), className(page));
        assertEquals("http://www.appsite.example/agreement.html", page.getStringExtra("url"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing closes the splash without writing false, so the next launch asks again, and
        // no other screen is started.
        assertTrue(SpUtils.getBoolean("sp_key_agreement", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void secondLaunchGoesStraightToPermissionsThenHome() {
        // Storing false marks the agreement as accepted, and granting the permissions beforehand
        // removes the prompt, so setup alone must reach home with no dialog.
        SpUtils.putBoolean("sp_key_agreement", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableConfigServerStillReachesHome() throws Exception {
        String served = System.getProperty(RetrofitClient.BASE_URL_PROPERTY);
        int closedPort;
        // Port 0 lets the OS pick a free port, for example 54321; closing the socket at once
        // leaves a port with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // For this test only, the base URL property points at the closed port.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        try {
            AdBean fetchedBefore = new AdBean();
            // A known AdBean is placed in the manager before launch, so the assertSame below shows
            // that a failed fetch neither replaces nor clears the earlier config.
            AdConfigManager.INSTANCE.adBean = fetchedBefore;
            SpUtils.putBoolean("sp_key_agreement", false);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(MainActivity.class.getName(), className(nextStarted()));
            // The sleep gives a background request time to fail, and idling then runs whatever was
            // posted to the main looper, before the bean is compared.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(fetchedBefore, AdConfigManager.getInstance().adBean);
        } finally {
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, served);
        }
    }

    @Test
    public void returningFromTheBackgroundShowsTheHotSplashWhichCloses() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Pausing and stopping, then restarting and resuming, imitates leaving the app and coming
        // back; the earlier null check shows that the first start alone opens no hot splash.
        home.pause().stop();
        home.restart().start().resume();
        assertEquals(HotSplashActivity.class.getName(), className(nextStarted()));

        // The hot splash is already finishing when setup returns, so it closes itself with no user
        // action.
        HotSplashActivity hot = Robolectric.buildActivity(HotSplashActivity.class).setup().get();
        assertNotNull(hot);
        assertTrue(hot.isFinishing());
    }
}
