/*
 * Single-slot relay: one listener at a time, set directly on the field; post drops the word when
 * no listener is set.
 */
package com.search.app.event.word;

/**
 * Hands a word searched on the search screen to the listener (the search tab).
 */
public class SearchWordNotifier {

    public interface Listener {
        void onWord(String word);
    }

    public static final SearchWordNotifier INSTANCE = new SearchWordNotifier();

    /**
     * Setting it replaces any earlier listener, and post calls it on the poster's thread.
     */
    public Listener listener;

    public static SearchWordNotifier getInstance() {
        return INSTANCE;
    }

    public void post(String word) {
        if (listener != null) {
            listener.onWord(word);
        }
    }
}
