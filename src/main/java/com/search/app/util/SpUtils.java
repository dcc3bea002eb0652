/*
 * Static helpers over the private preferences file sp_search. Every call fetches the file through
 * AppContext.context, so that context must be set first.
 */
package com.search.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import common.lib.base.AppContext;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SpUtils {

    /**
     * Android caches SharedPreferences by name, so fetching it on each call returns the same
     * instance.
     */
    public static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences("sp_search", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply changes memory at once and writes to disk in the background, without reporting a
        // failure.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
