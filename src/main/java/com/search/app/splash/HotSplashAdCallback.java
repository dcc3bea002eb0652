/*
 * Callback for the warm-start splash's ad loader. onNoAd, its only method, passes the activity it
 * holds to HotSplashActivity.finishIfShown.
 */
package com.search.app.splash;

import com.fennovel.xssearch.splash.HotSplashActivity;
import com.sdk.SplashAdLoader;

/**
 * When the warm-start splash ad is over (or none came), the hot splash closes.
 */
public class HotSplashAdCallback implements SplashAdLoader.Callback {

    public final HotSplashActivity activity;

    public HotSplashAdCallback(HotSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAd(String slot) {
        HotSplashActivity.finishIfShown(activity);
    }
}
