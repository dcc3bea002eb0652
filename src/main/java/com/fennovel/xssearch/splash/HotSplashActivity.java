/*
 * Shows a splash ad when reached by the /search/hotSplash route, loading it into the
 * frame_splash_ad container with a HotSplashAdCallback. splashShown is set on each resume and
 * cleared on each pause. finishIfShown closes the screen only once it is marked shown; a first
 * call while it is not shown just marks it.
 */
package com.fennovel.xssearch.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennovel.xssearch.R;
import com.sdk.SplashAdLoader;
import com.search.app.splash.HotSplashAdCallback;
import com.dorromex.baselib.base.BaseActivity;

@Route(path = "/search/hotSplash")
public class HotSplashActivity extends BaseActivity {

    /**
     * Cleared in onPause and set in onResume or finishIfShown.
     */
    public boolean splashShown;

    public FrameLayout adContainer;
    public SplashAdLoader splashAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        adContainer = findViewById(R.id.frame_splash_ad);

        if (splashAd == null) {
            splashAd = new SplashAdLoader();
        }
        splashAd.load(this, "10009splashG6", adContainer, new HotSplashAdCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // True here only if finishIfShown ran while the screen was paused, so coming back to it
        // closes it.
        if (splashShown) {
            finishIfShown(this);
            return;
        }

        splashShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        splashShown = false;
    }

    /**
     * A call while not shown only marks it shown; a call after onResume finishes the activity.
     */
    public static void finishIfShown(HotSplashActivity activity) {
        if (activity.splashShown) {
            activity.finish();
        } else {
            activity.splashShown = true;
        }
    }
}
