package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AgentWeb (not served by any registry): a WebView in a frame added to the given parent,
 * the app's clients behind the middlewares, the settings and download listener, and an error view
 * shown over the page when the main frame fails. Indicator, web layout, UI controller, other-page ways
 * and security type are accepted and ignored.
 */
public class AgentWeb {

    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    public interface WebCreator {
        WebView getWebView();
    }

    public final Activity activity;
    public final WebView webView;
    public final FrameLayout frame;
    public final IAgentWebSettings settings;
    public final PermissionInterceptor permissionInterceptor;
    public View errorView;

    AgentWeb(final AgentBuilder b) {
        activity = b.activity;
        webView = b.webView != null ? b.webView : new WebView(activity);
        settings = b.settings != null ? b.settings : AbsAgentWebSettings.getInstance();
        permissionInterceptor = b.permissionInterceptor;
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        b.parent.addView(frame, b.layoutParams);
        android.webkit.WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        for (int i = b.clientMiddlewares.size() - 1; i >= 0; i--) {
            client = b.clientMiddlewares.get(i).setDelegate(client);
        }
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        for (int i = b.chromeMiddlewares.size() - 1; i >= 0; i--) {
            chrome = b.chromeMiddlewares.get(i).setDelegate(chrome);
        }
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(new MiddlewareWebClientBase() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showErrorView(b.errorLayout, b.errorClickId);
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showErrorView(b.errorLayout, b.errorClickId);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }.setDelegate(client));
    }

    /** Shows the error layout over the web view; a click on clickId hides it and reloads. */
    void showErrorView(int layout, int clickId) {
        if (layout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(layout, frame, false);
            frame.addView(errorView);
            View retry = errorView.findViewById(clickId);
            (retry != null ? retry : errorView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    /** Goes back in the page history if it can; returns whether it did. */
    public boolean back() {
        // Only the WebView history is checked here; AgentWeb's back() first lets its event
        // handler, for example for full-screen video, take the press.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;
        WebView webView;
        PermissionInterceptor permissionInterceptor;
        IAgentWebSettings settings;
        int errorLayout;
        int errorClickId;
        final java.util.List<MiddlewareWebChromeBase> chromeMiddlewares = new java.util.ArrayList<>();
        final java.util.List<MiddlewareWebClientBase> clientMiddlewares = new java.util.ArrayList<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int height) {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder setWebLayout(Object webLayout) {
            return this;
        }

        public AgentBuilder setAgentWebUIController(Object controller) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(Object ways) {
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            chromeMiddlewares.add(middleware);
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            clientMiddlewares.add(middleware);
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Binds and applies the settings and sets the download listener. */
        public PreAgentWeb ready() {
            IAgentWebSettings s = agentWeb.settings;
            if (s instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) s).bindAgentWebSupport(agentWeb);
            }
            s.toSetting(agentWeb.webView);
            if (s instanceof WebListenerManager) {
                ((WebListenerManager) s).setDownloader(agentWeb.webView,
                        new DefaultDownloadImpl(agentWeb.activity, agentWeb.webView, agentWeb.permissionInterceptor));
            }
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
