package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

/** Stand-in for AgentWeb's download listener: a download the page starts becomes a downloader request. */
public class DefaultDownloadImpl implements DownloadListener {

    public final Activity activity;
    public final WebView webView;
    public final PermissionInterceptor permissionInterceptor;

    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.activity = activity;
        this.webView = webView;
        this.permissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Passes an empty permission list and asks for nothing, where AgentWeb passes its storage
        // permissions and then requests any not yet granted.
        if (permissionInterceptor != null && permissionInterceptor.intercept(url, new String[0], "download")) {
            return;
        }
        taskEnqueue(createResourceRequest(url));
    }

    public ResourceRequest createResourceRequest(String url) {
        ResourceRequest request = ResourceRequest.with(activity);
        request.mDownloadTask.mUrl = url;
        return request;
    }

    public void taskEnqueue(ResourceRequest request) {
        request.enqueue(new DownloadListenerAdapter());
    }
}
