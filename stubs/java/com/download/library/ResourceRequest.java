package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the downloader's request: downloads mDownloadTask.mUrl on a worker thread into the
 * app's download folder and tells the listener on the main thread.
 */
public class ResourceRequest {

    public final Extra mDownloadTask = new Extra();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ResourceRequest(Context context) {
        this.context = context;
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(context);
    }

    /** Opens the file once downloaded, md5 unchecked; the stand-in opens nothing. */
    public ResourceRequest autoOpenIgnoreMD5() {
        return this;
    }

    /**
     * This stub ignores mEnableIndicator and never shows a notification, whereas the downloader
     * library shows a download notification in the status bar when that indicator is enabled.
     */
    public void enqueue(final DownloadListenerAdapter listener) {
        new Thread(() -> {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String name = Uri.parse(mDownloadTask.mUrl).getLastPathSegment();
            File file = new File(dir != null ? dir : context.getFilesDir(), TextUtils.isEmpty(name) ? "download" : name);
            Throwable error = null;
            for (int i = 0; i <= mDownloadTask.mRetry; i++) {
                try {
                    fetch(file, listener);
                    error = null;
                    break;
                } catch (Exception e) {
                    error = e;
                }
            }
            Throwable result = error;
            main.post(() -> listener.onResult(result, result == null ? Uri.fromFile(file) : null, mDownloadTask.mUrl, mDownloadTask));
        }).start();
    }

    private void fetch(File file, DownloadListenerAdapter listener) throws IOException {
        long start = System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(mDownloadTask.mUrl).openConnection();
        conn.setConnectTimeout((int) mDownloadTask.mBlockMaxTime);
        conn.setReadTimeout((int) mDownloadTask.mBlockMaxTime);
        if (mDownloadTask.mHeaders != null) {
            for (Map.Entry<String, String> header : mDownloadTask.mHeaders.entrySet()) {
                if (!TextUtils.isEmpty(header.getKey())) conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try {
            if (conn.getResponseCode() >= 400) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + mDownloadTask.mUrl);
            }
            long length = conn.getContentLengthLong();
            String ua = mDownloadTask.mHeaders == null ? null : mDownloadTask.mHeaders.get("User-Agent");
            String cd = conn.getHeaderField("Content-Disposition");
            main.post(() -> listener.onStart(mDownloadTask.mUrl, mDownloadTask.mUrl, ua, cd, length, mDownloadTask));
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long downloaded = done, used = System.currentTimeMillis() - start;
                    if (mDownloadTask.mQuickProgress) main.post(() -> listener.onProgress(mDownloadTask.mUrl, downloaded, length, used));
                }
            }
        } finally {
            conn.disconnect();
        }
    }
}
