/*
 * Shared by every way of searching on the search screen (typed, history, hot word, suggestion): it
 * checks the word, records it, then ends the screen.
 */
package com.search.app.module.search;

import android.text.TextUtils;

import com.fennovel.xssearch.database.SearchDatabase;
import com.fennovel.xssearch.database.entity.SearchHistoryEntity;
import com.fennovel.xssearch.module.search.SearchActivity;

/**
 * The search step of the search screen: saves the word in history and hands it on.
 */
public class SearchAction {

    /**
     * A blank word does nothing; otherwise the word's history row is written with the current time
     * and the screen finishes with the word.
     */
    public static void search(SearchActivity activity, String word) {
        // Blank means null or whitespace only. The word itself is stored untrimmed, so " tea " is
        // saved with its spaces.
        if (word == null || TextUtils.isEmpty(word.trim())) {
            return;
        }
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setWord(word);
        entity.setDate(System.currentTimeMillis());
        // Written before finishing, so the history already holds the word; under the DAO's REPLACE
        // rule a repeated word gets a new time.
        SearchDatabase.getInstance().searchHistoryDao().insert(entity);
        SearchActivity.finishWithWord(activity, word);
    }
}
