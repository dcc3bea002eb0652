package com.common.baselib.base.web;

import com.fennovel.xssearch.module.news.BaiduH5Fragment;
import com.just.agentweb.MiddlewareWebClientBase;

/** Client middleware of the news H5 page: passes every callback on. */
public class WebClientMiddleware extends MiddlewareWebClientBase {

    public final BaiduH5Fragment fragment;

    public WebClientMiddleware(BaiduH5Fragment fragment) {
        this.fragment = fragment;
    }
}
