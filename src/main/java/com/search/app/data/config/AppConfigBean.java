package com.search.app.data.config;

import com.dorromex.baselib.base.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped app config. Only search_url is read, by AppConfigRepository.getSearchUrl, and the
 * encoded word fills its %s.
 */
public class AppConfigBean extends BaseBean {
    /** The search page for a word, with %s where the encoded word goes. */
    @SerializedName("search_url")
    public String searchUrl;
}
