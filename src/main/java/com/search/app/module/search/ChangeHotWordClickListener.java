/*
 * Click handler that passes the activity it holds to the static SearchActivity.refreshHotWords, so
 * the button keeps no state of its own.
 */
package com.search.app.module.search;

import android.view.View;

import com.fennovel.xssearch.module.search.SearchActivity;

/**
 * "Change": shows the next hot words.
 */
public class ChangeHotWordClickListener implements View.OnClickListener {

    public SearchActivity activity;

    public ChangeHotWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.refreshHotWords(activity);
    }
}
