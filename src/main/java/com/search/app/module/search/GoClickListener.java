/*
 * Reads the field's text at click time and passes it to SearchAction.search, which ignores blank
 * input and otherwise saves the word and finishes.
 */
package com.search.app.module.search;

import android.view.View;

import com.fennovel.xssearch.module.search.SearchActivity;

/**
 * Go: searches the typed word.
 */
public class GoClickListener implements View.OnClickListener {

    public SearchActivity activity;

    public GoClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchAction.search(activity, activity.searchEdit.getText().toString());
    }
}
