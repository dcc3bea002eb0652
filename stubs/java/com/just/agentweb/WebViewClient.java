package com.just.agentweb;

/** Stand-in for AgentWeb's WebViewClient: the app's client type, a plain android.webkit.WebViewClient. */
public class WebViewClient extends android.webkit.WebViewClient {
}
