package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Stand-in for AgentWeb's chrome middleware: forwards title and progress to the next chrome client. */
public class MiddlewareWebChromeBase extends WebChromeClient {

    /**
     * Only title and progress are forwarded here; AgentWeb forwards every callback.
     */
    public WebChromeClient delegate;

    public MiddlewareWebChromeBase setDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) delegate.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) delegate.onProgressChanged(view, newProgress);
    }
}
