package com.common.baselib.base.web;

import com.fennovel.xssearch.module.news.BaiduH5Fragment;
import com.just.agentweb.MiddlewareWebChromeBase;

/** Chrome middleware of the news H5 page: passes every callback on. */
public class WebChromeMiddleware extends MiddlewareWebChromeBase {

    public final BaiduH5Fragment fragment;

    public WebChromeMiddleware(BaiduH5Fragment fragment) {
        this.fragment = fragment;
    }
}
