package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/** Stand-in for AgentWeb's listener manager: sets the download listener on a web view. */
public interface WebListenerManager {
    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
