package com.app.main.module.news.widget;

import android.view.View;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.fennovel.xssearch.module.news.weight.NativeCPUView;

/**
 * A tap on a news item is handed to the item, which opens it.
 */
public class NewsItemClickListener implements View.OnClickListener {
    public NativeCPUView cpuView;
    public IBasicCPUData data;

    public NewsItemClickListener(NativeCPUView cpuView, IBasicCPUData data) {
        this.cpuView = cpuView;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        data.handleClick(cpuView);
    }
}
