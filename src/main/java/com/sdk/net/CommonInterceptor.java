/*
 * OkHttp interceptor that rebuilds every outgoing request with an extra query pair holding the
 * app's version name, looked up from the package manager on each call.
 */
package com.sdk.net;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.io.IOException;

import common.lib.base.AppContext;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the app's version name to every request, as the query parameter "version".
 */
public class CommonInterceptor implements Interceptor {

    public final RetrofitClient client;

    public CommonInterceptor(RetrofitClient client) {
        this.client = client;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // addQueryParameter appends rather than replaces, and existing parameters stay, e.g.
        // update?a=1 becomes update?a=1&version=<name>.
        HttpUrl url = chain.request().url().newBuilder()
                .addQueryParameter("version", versionName())
                .build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }

    public static String versionName() {
        try {
            // Needs AppContext.context to be set before the first request, or this throws
            // NullPointerException.
            return AppContext.context.getPackageManager()
                    .getPackageInfo(AppContext.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On a lookup failure the request still goes out, carrying an empty value as version=.
            return "";
        }
    }
}
