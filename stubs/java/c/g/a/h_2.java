package c.g.a;

import android.net.Uri;

/** Stand-in for the downloader's listener; every call comes on the main thread. */
public class h_2 {

    public void onStart(String key, String url, String userAgent, String contentDisposition, long totalLength, z params) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** path is the saved file's Uri, or null when throwable tells why it failed. */
    public boolean onResult(Throwable throwable, Uri path, String url, z params) {
        return false;
    }
}
