package com.app.main.module.news.widget;

import android.view.View;

import com.fennovel.xssearch.module.news.weight.NativeCPUView;

/**
 * A tap on the subtitle of an ad is handed to the item view, as a tap on the ad.
 */
public class SubtitleClickListener implements View.OnClickListener {
    public NativeCPUView cpuView;

    public SubtitleClickListener(NativeCPUView cpuView) {
        this.cpuView = cpuView;
    }

    @Override
    public void onClick(View v) {
        cpuView.performClick();
    }
}
