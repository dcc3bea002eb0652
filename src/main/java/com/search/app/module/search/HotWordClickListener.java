/*
 * Item click handler for the search screen's hot words. Each item must be a HotWordBean.Word, and
 * its word goes through SearchAction.search, which saves it to history and finishes the screen.
 */
package com.search.app.module.search;

import android.view.View;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.fennovel.xssearch.module.search.SearchActivity;
import com.fennovel.xssearch.module.search.bean.HotWordBean;

/**
 * A tapped hot word: searches it.
 */
public class HotWordClickListener implements BaseAdapter.OnItemClickListener {

    public SearchActivity activity;

    public HotWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        SearchAction.search(activity, ((HotWordBean.Word) item).getWord());
    }
}
