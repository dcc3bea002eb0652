/*
 * A FrameLayout that inflates the float-ad layout into itself and holds an ad container and a
 * close button. Tapping close marks the view dismissed and removes it from the layout.
 */
package com.fennovel.xssearch.mid.ad.sdk.floatad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.main.common.ad.sdk.floatad.FloatAd;
import com.fennovel.xssearch.R;

import common.search.app.mid.ad.sdk.loader.AdLoadHelper;

public class WeatherFloatAdView extends FrameLayout {

    public FrameLayout adContainer;

    public ImageView closeButton;

    public Handler handler = new Handler();

    public FloatAd ad;

    /**
     * Set to true only by the close button and never reset here.
     */
    public boolean dismissed;

    public AdLoadHelper adLoadHelper;

    public WeatherFloatAdView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WeatherFloatAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so the child views are bound whichever way the view is built.
     */
    public final void initView(Context context) {
        // Attaching to this view puts the layout's children directly under it, so findViewById on
        // this view finds them.
        LayoutInflater.from(context).inflate(R.layout.view_float_ad, this, true);
        adContainer = findViewById(R.id.frame_ad_container);
        closeButton = findViewById(R.id.img_close);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissed = true;
                // GONE also gives up the view's layout space, unlike INVISIBLE.
                setVisibility(GONE);
            }
        });
    }

}
