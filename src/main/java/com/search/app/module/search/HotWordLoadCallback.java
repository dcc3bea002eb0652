/*
 * Links HotWordRepository.load to the search screen: after the new words are stored and the index
 * reset, it redraws the hot words on the main thread.
 */
package com.search.app.module.search;

import com.fennovel.xssearch.module.search.SearchActivity;

import common.search.app.module.search.HotWordRepository;

/**
 * Hot words loaded: refreshes the search screen's hot words.
 */
public class HotWordLoadCallback implements HotWordRepository.Callback {

    public SearchActivity activity;

    public HotWordLoadCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        SearchActivity.refreshHotWords(activity);
    }
}
