/*
 * Error handler paired with AdConfigConsumer. It only logs and never writes the manager's adBean.
 */
package com.sdk.config;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed fetch keeps the config the manager already holds.
 */
public class AdConfigErrorConsumer implements Consumer<Throwable> {

    public final AdConfigManager manager;

    public AdConfigErrorConsumer(AdConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable is concatenated, so its toString (class and message) is logged without a
        // stack trace.
        Log.w("AdConfig", "ad config not fetched: " + throwable);
    }
}
