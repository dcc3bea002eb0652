package com.app.main.home;

import com.fennovel.xssearch.home.MainActivity;

import common.lib.AdLoader;

/**
 * The home table ad: when the slot does not fill, the home screen shows without it.
 */
public class MainAdCallback implements AdLoader.Callback {

    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAd(String slot) {
    }
}
