/*
 * Process-wide holder of the app config, replaced through update, that also builds search URLs
 * from its template.
 */
package com.search.app.data.config;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Holds the app config fetched by the splash.
 */
public class AppConfigRepository {

    public static final String DEFAULT_SEARCH_URL = "https://www.baidu.com/s?wd=%s";

    public static final AppConfigRepository INSTANCE = new AppConfigRepository();

    /**
     * Volatile, so a config stored from one thread is visible to getSearchUrl on another.
     */
    public volatile AppConfigBean config;

    public static AppConfigRepository getInstance() {
        return INSTANCE;
    }

    public void update(AppConfigBean config) {
        this.config = config;
    }

    /**
     * The search page for a word: the config's search_url, or the default one.
     */
    public String getSearchUrl(String word) {
        AppConfigBean current = config;
        String template = current == null || TextUtils.isEmpty(current.searchUrl) ? DEFAULT_SEARCH_URL : current.searchUrl;
        try {
            // For example, the word "a b" encodes to "a+b" and fills the %s. A template without %s
            // comes back unchanged, because String.format ignores extra arguments.
            return String.format(template, URLEncoder.encode(word, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
