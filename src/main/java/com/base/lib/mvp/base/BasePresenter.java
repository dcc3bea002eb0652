package com.base.lib.mvp.base;

/**
 * A presenter holds its view while the screen is alive; the screen sets and clears it.
 */
public class BasePresenter<V> {
    public V view;
}
