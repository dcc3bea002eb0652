/*
 * Setting an empty string fires any TextWatcher on the field, such as SearchTextWatcher, whose
 * empty branch shows history and hot words.
 */
package com.search.app.module.search;

import android.view.View;

import com.fennovel.xssearch.module.search.SearchActivity;

/**
 * The close icon: clears the search field.
 */
public class CloseClickListener implements View.OnClickListener {

    public SearchActivity activity;

    public CloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchEdit.setText("");
    }
}
