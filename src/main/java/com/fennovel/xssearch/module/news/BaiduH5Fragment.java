/*
 * Hosts a web page in an AgentWeb view placed inside the frame_web container. The URL is read from
 * the arguments, and the web view is built and loaded in onActivityCreated, after initViews has
 * found the container. Page loading passes through H5WebViewClient and the two middleware objects,
 * all bound to this fragment. The status bar is styled when the view is created and again each
 * time the fragment is shown after being hidden.
 */
package com.fennovel.xssearch.module.news;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.main.module.news.H5WebViewClient;
import com.common.baselib.base.web.WebChromeMiddleware;
import com.common.baselib.base.web.WebClientMiddleware;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.dorromex.baselib.base.web.BaseAgentWebViewFragment;

public class BaiduH5Fragment extends BaseAgentWebViewFragment{

    public String url;
    public FrameLayout webContainer;

    public static BaiduH5Fragment newInstance(String url) {
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString. A String is Serializable, so
        // the same key works both ways.
        bundle.putSerializable("arg_url", url);
        BaiduH5Fragment fragment = new BaiduH5Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View root) {
        webContainer = root.findViewById(R.id.frame_web);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baidu_h5;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar();
        if (getArguments() != null) {
            url = getArguments().getString("arg_url");
        }
        // When no error view configuration is already set, a default one is created. Its layout
        // and click id become the main-frame error view.
        if (errorConfig == null) {
            errorConfig = new ErrorViewConfig();
        }
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, -1)
                .setWebChromeClient(null)
                .setWebViewClient(new H5WebViewClient(BaiduH5Fragment.this))
                .setWebView(null)
                .setPermissionInterceptor(null)
                .setWebLayout(null)
                .setAgentWebUIController(null)
                .interceptUnkownUrl()
                .setOpenOtherPageWays(null)
                .useMiddlewareWebChrome(new WebChromeMiddleware(BaiduH5Fragment.this))
                .useMiddlewareWebClient(new WebClientMiddleware(BaiduH5Fragment.this))
                .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                .setMainFrameErrorView(errorConfig.layoutRes, errorConfig.clickViewId)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url == null ? "" : url);
    }

    /**
     * A null URL counts as valid. Any other URL is invalid if it is longer than 62 characters or
     * lacks the fixed prefix, so a 70-character URL containing the prefix still returns true.
     */
    public static boolean isInvalidUrl(BaiduH5Fragment host, String url) {
        if (url == null) {
            return false;
        }
        Log.e("devlog", "url:" + url + "-" + "https://cpu.baidu.com/");
        return url.length() > 62 || !url.contains("https://cpu.baidu.com/");
    }

    /**
     * Does nothing until the fragment has a view, because the status bar spacer is looked up
     * inside it.
     */
    public final void initStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                    .statusBarView(getView().findViewById(R.id.weather_status_bar_view))
                    .statusBarColor(R.color.news_status_bg)
                    .statusBarDarkFont(true)
                    .statusBarAlpha(0f)
                    .init();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show transactions do not recreate the view, so the styling is applied again each
        // time the fragment becomes visible.
        if (!hidden) {
            initStatusBar();
        }
    }
}
