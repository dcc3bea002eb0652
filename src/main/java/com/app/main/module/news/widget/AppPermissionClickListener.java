package com.app.main.module.news.widget;

import android.view.View;

import com.fennovel.xssearch.module.news.weight.NativeCPUView;

/**
 * A tap on the app's permission link of an ad is handed to the item view, as a tap on the ad.
 */
public class AppPermissionClickListener implements View.OnClickListener {
    public NativeCPUView cpuView;

    public AppPermissionClickListener(NativeCPUView cpuView) {
        this.cpuView = cpuView;
    }

    @Override
    public void onClick(View v) {
        cpuView.performClick();
    }
}
