/*
 * Shared holder of the API service, whose base URL comes from a JVM system property.
 */
package com.sdk.net;

/**
 * Holds the app's API service, built by the splash on first start.
 */
public class RetrofitClient {

    /** The setting that points the app at its API server. */
    public static final String BASE_URL_PROPERTY = "search.api.url";

    public static volatile RetrofitClient instance;

    public ApiService apiService;

    public static String baseUrl() {
        // Falls back to the built-in URL when the property is unset.
        return System.getProperty(BASE_URL_PROPERTY, "http://api.example");
    }
}
