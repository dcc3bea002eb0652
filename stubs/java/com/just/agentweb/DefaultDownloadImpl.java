package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import c.g.a.d0;
import c.g.a.h_2;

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
        if (permissionInterceptor != null && permissionInterceptor.intercept(url, new String[0], "download")) {
            return;
        }
        taskEnqueue(createResourceRequest(url));
    }

    public d0 createResourceRequest(String url) {
        d0 request = d0.c(activity);
        request.a.g = url;
        return request;
    }

    public void taskEnqueue(d0 request) {
        request.b(new h_2());
    }
}
