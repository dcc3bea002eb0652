/*
 * Builds an SSLSocketFactory and its X509TrustManager from the platform's default trust store,
 * returned as a pair for an HTTP client to use together.
 */
package com.sdk.net;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS with the platform's default trust manager: it trusts what the system trusts, nothing more.
 */
public class SslUtils {

    public static class SslParams {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslParams getSslParams() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the system's default CA certificates.
        factory.init((KeyStore) null);
        SslParams params = new SslParams();
        // If several X509 trust managers come back, the loop keeps the last one.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                params.trustManager = (X509TrustManager) manager;
            }
        }
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is offered; the null SecureRandom
        // selects the default source.
        context.init(null, new TrustManager[]{params.trustManager}, null);
        params.sslSocketFactory = context.getSocketFactory();
        return params;
    }
}
