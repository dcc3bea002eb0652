/*
 * Runnable that animates the view back over 500 ms to full opacity and zero x offset, undoing
 * FloatAdHideListener; the animation starts without an explicit start call.
 */
package common.search.app.mid.ad.sdk.floatad;

import com.fennovel.xssearch.mid.ad.sdk.floatad.WeatherFloatAdView;

/**
 * Brings the hidden float ad back: fully opaque, at its place.
 */
public class FloatAdRestoreRunnable implements Runnable {

    public WeatherFloatAdView view;

    public FloatAdRestoreRunnable(WeatherFloatAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().alpha(1f).translationX(0f).setDuration(500);
    }
}
