/*
 * Both routes end in onWord, which builds the result URL from the app config and opens
 * /search/searchResult with that URL and the word as title, starting from the fragment's activity.
 */
package common.search.app.module.search;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.fennovel.xssearch.module.search.SearchTabFragment;
import com.fennovel.xssearch.module.search.bean.HotWordBean;
import com.search.app.data.config.AppConfigRepository;
import com.search.app.event.word.SearchWordNotifier;

/**
 * Opens the result page for a word: a hot word tapped on the search tab, or a word the search
 * screen posts.
 */
public class HotWordItemClickListener implements BaseAdapter.OnItemClickListener, SearchWordNotifier.Listener {

    public SearchTabFragment fragment;

    public HotWordItemClickListener(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Items must be HotWordBean.Word. The tap reuses onWord, so a tapped word and a posted
        // word open the same page.
        onWord(((HotWordBean.Word) item).getWord());
    }

    @Override
    public void onWord(String word) {
        // getSearchUrl percent-encodes the word for the URL, while the title extra keeps the word
        // as typed.
        ARouter.getInstance().build("/search/searchResult")
                .withString("url", AppConfigRepository.getInstance().getSearchUrl(word))
                .withString("title", word)
                .navigation(fragment.getActivity());
    }
}
