/*
 * When the hide animation ends, the listener pins the final state: 30% opacity, shifted left by
 * the view's own width, e.g. a view 120 px wide sits at an x offset of -120.
 */
package common.search.app.mid.ad.sdk.floatad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fennovel.xssearch.mid.ad.sdk.floatad.WeatherFloatAdView;

/**
 * End of the float ad's hide animation: the view stays faded and moved aside until restored.
 */
public class FloatAdHideListener extends AnimatorListenerAdapter {

    public WeatherFloatAdView view;

    public FloatAdHideListener(WeatherFloatAdView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(0.3f);
        view.setTranslationX(-view.getWidth());
    }
}
