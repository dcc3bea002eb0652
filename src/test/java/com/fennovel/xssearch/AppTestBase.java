/*
 * Runs the app's Robolectric tests against an ApiServer that a static block starts once per JVM,
 * then stores its base URL in RetrofitClient's system property so every test class shares it. A
 * value already set for that property is kept, and then no server is started. After each test,
 * resetApp tears down routing, image loading, networking, cached config, hot words, the word
 * listener and the database, so the next test builds them again. Subclasses poll asynchronous
 * results with await, which pumps the main looper, and catch started activities with nextStarted.
 */
package com.fennovel.xssearch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.main.net.ApiManager;
import com.bumptech.glide.Glide;
import com.fennovel.xssearch.database.SearchDatabase;
import com.sdk.config.AdConfigManager;
import com.sdk.net.RetrofitClient;
import com.search.app.data.config.AppConfigRepository;
import com.search.app.event.word.SearchWordNotifier;

import common.search.app.module.search.HotWordRepository;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the app under Robolectric against the API server stand-in, started once for the JVM and
 * named by RetrofitClient's setting; clears the app's singletons after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        if (System.getProperty(RetrofitClient.BASE_URL_PROPERTY) == null) {
            try {
                System.setProperty(RetrofitClient.BASE_URL_PROPERTY, ApiServer.start(0).baseUrl());
            } catch (IOException e) {
                // A static initializer cannot throw a checked exception, so the IOException is
                // wrapped; the class then fails to initialize and every subclass's tests fail with
                // it.
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void resetApp() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Glide.tearDown();
        // Clearing these cached instances and fields keeps one test's client, ad data, config, hot
        // words or listener from leaking into the next.
        RetrofitClient.instance = null;
        ApiManager.INSTANCE.apiService = null;
        AdConfigManager.INSTANCE.adBean = null;
        AppConfigRepository.INSTANCE.config = null;
        HotWordRepository.getInstance().words = new ArrayList<>();
        SearchWordNotifier.getInstance().listener = null;
        // Closed before the reference is dropped so its connection is not left open; skipped when
        // no test opened the database.
        if (SearchDatabase.instance != null) {
            SearchDatabase.instance.close();
            SearchDatabase.instance = null;
        }
    }

    /** Runs the main looper until the condition holds (answers from the server arrive there). */
    public static void await(BooleanSupplier condition) {
        // A ten-second limit; past it the test fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs the tasks already posted to the main looper, where server answers are
            // delivered; the short sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted() {
        Intent[] intent = new Intent[1];
        // The one-element array lets the lambda keep the intent it fetched, because
        // getNextStartedActivity consumes each intent and a second call would return the next one
        // or null.
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    public static String className(Intent intent) {
        // Throws NullPointerException for an implicit intent that has no component.
        return intent.getComponent().getClassName();
    }
}
