package com.just.agentweb;

import android.webkit.WebView;

/** Stand-in for AgentWeb's settings interface: applies the settings to a web view. */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
