package com.download.library;

import android.content.Context;

/** Stand-in for the downloader's entry (not served by any registry): keeps the app context. */
public class DownloadImpl {

    public static Context mContext;
    private static final DownloadImpl INSTANCE = new DownloadImpl();

    public static DownloadImpl getInstance(Context context) {
        mContext = context.getApplicationContext();
        return INSTANCE;
    }
}
