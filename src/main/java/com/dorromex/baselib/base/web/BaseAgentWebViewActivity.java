package com.dorromex.baselib.base.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseActivity;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebViewClient;

/**
 * Activity holding an AgentWeb in getWebContainer(); initWebView() builds it and loads getUrl().
 */
public abstract class BaseAgentWebViewActivity extends BaseActivity {

    public AgentWeb agentWeb;

    @NonNull
    public abstract ViewGroup getWebContainer();

    @Nullable
    public abstract String getUrl();

    public IAgentWebSettings createWebSettings() {
        return AbsAgentWebSettings.getInstance();
    }

    @Nullable
    public WebViewClient createWebViewClient() {
        return null;
    }

    /** Called when a page has finished loading. */
    public void onPageReady(WebView view, String url) {
    }

    /** Called with the page's title. */
    public void onReceivedTitle(WebView view, String title) {
    }

    public void initWebView() {
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getWebContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, -1)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        BaseAgentWebViewActivity.this.onReceivedTitle(view, title);
                    }
                })
                .setWebViewClient(createWebViewClient())
                .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        onPageReady(view, url);
                    }
                })
                .setAgentWebWebSettings(createWebSettings())
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }
}
