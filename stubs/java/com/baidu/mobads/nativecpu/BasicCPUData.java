package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

/** Stand-in item for tests to hand to {@link NativeCPUManager#queueItems}; counts its clicks. */
public class BasicCPUData implements IBasicCPUData {
    public String type, title, thumbUrl, brandName, appVersion, appPublisher, author, updateTime;
    public List<String> imageUrls, smallImageUrls;
    public boolean downloadApp;
    public int playCounts;
    public int clicks;

    public String getType() { return type; }

    public String getTitle() { return title; }

    public List<String> getImageUrls() { return imageUrls; }

    public List<String> getSmallImageUrls() { return smallImageUrls; }

    public String getThumbUrl() { return thumbUrl; }

    public String getBrandName() { return brandName; }

    public boolean isDownloadApp() { return downloadApp; }

    public String getAppVersion() { return appVersion; }

    public String getAppPublisher() { return appPublisher; }

    public String getAuthor() { return author; }

    public String getUpdateTime() { return updateTime; }

    public int getPlayCounts() { return playCounts; }

    /**
     * Here this only counts clicks, unlike the SDK, where it opens the item's content.
     */
    public void handleClick(View view) { clicks++; }
}
