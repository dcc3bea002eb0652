/*
 * Load callback for the float view: onNoAd removes the view from layout with GONE. Because
 * AdLoader.loadAd always reports no ad, the view is hidden on every load.
 */
package common.search.app.mid.ad.sdk.floatad;

import android.view.View;

import com.fennovel.xssearch.mid.ad.sdk.floatad.WeatherFloatAdView;

import common.lib.AdLoader;

/**
 * The float ad: without a fill the view is hidden.
 */
public class FloatAdLoadCallback implements AdLoader.Callback {

    public WeatherFloatAdView view;

    public FloatAdLoadCallback(WeatherFloatAdView view) {
        this.view = view;
    }

    @Override
    public void onNoAd(String slot) {
        view.setVisibility(View.GONE);
    }
}
