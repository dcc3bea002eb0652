package com.sdk;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the splash ad networks, which are not rebuilt here: no splash ad ever fills, and
 * the callback hears so at once, so the screen moves on.
 */
public class SplashAdLoader {

    public interface Callback {
        void onNoAd(String slot);
    }

    public void load(Activity activity, String slot, ViewGroup container, Callback callback) {
        callback.onNoAd(slot);
    }
}
