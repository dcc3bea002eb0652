/*
 * Logger for OkHttp's HttpLoggingInterceptor that writes each line it receives to Logcat at debug
 * level under the tag HttpLogger.
 */
package com.sdk.net;

import android.util.Log;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    public final RetrofitClient client;

    public HttpLogger(RetrofitClient client) {
        this.client = client;
    }

    @Override
    public void log(@NonNull String message) {
        Log.d("HttpLogger", message);
    }
}
