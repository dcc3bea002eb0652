/*
 * Reacts to every edit of the search field after the text has changed. Non-empty text shows the
 * suggestion layout and starts a suggest request for that text; empty text shows the default
 * layout and redraws history and hot words. The request runs on the IO scheduler, and its body
 * reaches handleSuggest on the main thread, where views may be touched.
 */
package com.search.app.module.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.app.main.net.ApiManager;
import com.fennovel.xssearch.module.search.SearchActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Typed text: asks for suggestions and shows them; empty text shows history and hot words.
 */
public class SearchTextWatcher implements TextWatcher {

    public SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Errors of the request, and an IOException of handleSuggest, go to SearchActivity.logError.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Captured so that each response is paired with the exact word it was requested for, even
        // if the field has changed since.
        final String word = s.toString();
        // Only zero length counts as empty, so a single space still asks for suggestions.
        if (!TextUtils.isEmpty(word)) {
            activity.suggestLayout.setVisibility(View.VISIBLE);
            activity.defaultLayout.setVisibility(View.GONE);
            // A new request starts on every non-empty change, e.g. typing three letters sends
            // three requests.
            ApiManager.getInstance().getApiService().getSuggest(word)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(body -> activity.handleSuggest(word, body), SearchActivity::logError);
        } else {
            activity.defaultLayout.setVisibility(View.VISIBLE);
            activity.suggestLayout.setVisibility(View.GONE);
            SearchActivity.refreshHistory(activity);
            SearchActivity.refreshHotWords(activity);
        }
    }
}
