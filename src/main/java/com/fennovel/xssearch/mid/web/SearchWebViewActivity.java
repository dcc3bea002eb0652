/*
 * A web page screen reached through the /search/webView route. It takes url and title from intent
 * extras, styles a transparent status bar, binds the back button and title view, then calls
 * initWebView. The base class gets the host view and the address through getWebContainer and
 * getUrl.
 */
package com.fennovel.xssearch.mid.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.dorromex.baselib.base.web.BaseAgentWebViewActivity;

@Route(path = "/search/webView")
public class SearchWebViewActivity extends BaseAgentWebViewActivity {

    public FrameLayout webContainer;
    public ImageView backButton;
    public TextView titleView;
    @Autowired
    public String url;
    @Autowired
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initWebView, so url and title hold the extras before anything
        // reads them.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_webview);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.search_status_bar_view))
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0)
                .init();
        // This must be assigned before initWebView, because getWebContainer returns it and is
        // declared non-null.
        webContainer = findViewById(R.id.frame_web);
        backButton = findViewById(R.id.img_web_back);
        titleView = findViewById(R.id.tv_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @NonNull
    public ViewGroup getWebContainer() {
        return webContainer;
    }

    /**
     * A title passed by the caller wins over the page's own title, and the text is cleared when
     * both are empty. For example, opened with title "Help" on a page titled "Index", it shows
     * "Help".
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
    }

    @Override
    @Nullable
    public String getUrl() {
        // A missing url becomes an empty string instead of null.
        return url == null ? "" : url;
    }
}
