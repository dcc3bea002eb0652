/*
 * Click handler that finishes the SearchActivity it holds. It sets no result, so no word is handed
 * back.
 */
package com.search.app.module.search;

import android.view.View;

import com.fennovel.xssearch.module.search.SearchActivity;

/**
 * Cancel: leaves the search screen.
 */
public class CancelClickListener implements View.OnClickListener {

    public SearchActivity activity;

    public CancelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
