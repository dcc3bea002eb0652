/*
 * Stateless error handler shared through INSTANCE that only logs, writing the throwable's toString
 * but not its stack trace.
 */
package com.search.app.data.config;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed fetch keeps the app config the repository holds.
 */
public class AppConfigErrorConsumer implements Consumer<Throwable> {

    public static final AppConfigErrorConsumer INSTANCE = new AppConfigErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Log.w("AppConfig", "app config not fetched: " + throwable);
    }
}
