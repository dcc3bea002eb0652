package com.download.library;

import android.net.Uri;

/** Stand-in for the downloader's listener; every call comes on the main thread. */
public class DownloadListenerAdapter {

    public void onStart(String key, String url, String userAgent, String contentDisposition, long totalLength, Extra params) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** path is the saved file's Uri, or null when throwable tells why it failed. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra params) {
        return false;
    }
}
