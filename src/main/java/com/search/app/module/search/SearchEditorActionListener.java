/*
 * Handles the keyboard's action key. Only the search action triggers a search, using the field's
 * text at that moment.
 */
package com.search.app.module.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fennovel.xssearch.module.search.SearchActivity;

/**
 * The keyboard's search action: searches the typed word.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchAction.search(activity, v.getText().toString());
            // Returning true consumes the action. Any other action returns false, so the field's
            // default handling runs.
            return true;
        }
        return false;
    }
}
