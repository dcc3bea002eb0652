package com.app.main.module.news;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xssearch.module.news.BaiduH5Fragment;
import com.just.agentweb.WebViewClient;

/**
 * News page client: a link BaiduH5Fragment.isInvalidUrl rejects opens in the web screen, the rest
 * load in place.
 */
public class H5WebViewClient extends WebViewClient {

    public final BaiduH5Fragment host;

    public H5WebViewClient(BaiduH5Fragment host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (BaiduH5Fragment.isInvalidUrl(host, url)) {
            ARouter.getInstance().build("/search/webView").withString("url", url).navigation();
            return true;
        }
        return false;
    }
}
