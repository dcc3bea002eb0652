package com.app.main.common.update;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed update check is only logged; the app goes on as it is.
 */
public class UpdateErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.w("Update", "update check failed: " + throwable);
    }
}
