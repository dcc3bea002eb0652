/*
 * Callback for the cold-start splash's ad loader. onNoAd, its only method, passes the activity it
 * holds to SplashActivity.navigateHomeIfReady.
 */
package com.search.app.splash;

import com.fennovel.xssearch.splash.SplashActivity;
import com.sdk.SplashAdLoader;

/**
 * When the splash ad is over (or none came), the splash goes on to the home screen.
 */
public class SplashAdCallback implements SplashAdLoader.Callback {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAd(String slot) {
        SplashActivity.navigateHomeIfReady(activity);
    }
}
