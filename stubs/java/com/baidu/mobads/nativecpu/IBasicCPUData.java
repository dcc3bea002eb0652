package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

/** Stand-in for one item of Baidu's content SDK: the getters the news list reads and its click. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getBrandName();

    boolean isDownloadApp();

    String getAppVersion();

    String getAppPublisher();

    String getAuthor();

    String getUpdateTime();

    int getPlayCounts();

    void handleClick(View view);
}
