/*
 * Click handler that passes the fragment it holds to the static SearchTabFragment.refreshHotWords,
 * and keeps no state of its own.
 */
package common.search.app.module.search;

import android.view.View;

import com.fennovel.xssearch.module.search.SearchTabFragment;

/**
 * "Change" on the search tab: shows the next hot words.
 */
public class HotWordChangeClickListener implements View.OnClickListener {

    public SearchTabFragment fragment;

    public HotWordChangeClickListener(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SearchTabFragment.refreshHotWords(fragment);
    }
}
