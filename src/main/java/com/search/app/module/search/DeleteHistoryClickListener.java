/*
 * Clears the whole history table, then has the activity redraw its history list.
 */
package com.search.app.module.search;

import android.view.View;

import com.fennovel.xssearch.module.search.SearchActivity;
import com.fennovel.xssearch.database.SearchDatabase;

/**
 * Delete: clears the search history.
 */
public class DeleteHistoryClickListener implements View.OnClickListener {

    public SearchActivity activity;

    public DeleteHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The delete runs on the click's thread and must complete before the refresh, so the
        // redrawn list is empty.
        SearchDatabase.getInstance().searchHistoryDao().deleteAll();
        SearchActivity.refreshHistory(activity);
    }
}
