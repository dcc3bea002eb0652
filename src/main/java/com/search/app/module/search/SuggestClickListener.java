/*
 * Item click handler for the suggestion list. Items must be SuggestAdapter.SuggestItem, and the
 * tapped item's text goes through SearchAction.search like a typed word.
 */
package com.search.app.module.search;

import android.view.View;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.fennovel.xssearch.module.search.SearchActivity;
import com.fennovel.xssearch.module.search.adapter.SuggestAdapter;

/**
 * A tapped suggestion: searches it.
 */
public class SuggestClickListener implements BaseAdapter.OnItemClickListener {

    public SearchActivity activity;

    public SuggestClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        SearchAction.search(activity, ((SuggestAdapter.SuggestItem) item).text);
    }
}
