/*
 * Item click handler for the history list. The item is cast to SearchHistoryEntity, so the adapter
 * must hold only those, and its word goes through SearchAction.search, which writes the row again
 * with the current time.
 */
package com.search.app.module.search;

import android.view.View;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.fennovel.xssearch.module.search.SearchActivity;
import com.fennovel.xssearch.database.entity.SearchHistoryEntity;

/**
 * A tapped history row: searches its word.
 */
public class HistoryClickListener implements BaseAdapter.OnItemClickListener {

    public SearchActivity activity;

    public HistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        SearchAction.search(activity, ((SearchHistoryEntity) item).getWord());
    }
}
