/*
 * Sets process-wide HTTPS defaults for HttpsURLConnection: a host name verifier and a TLS socket
 * factory whose trust manager passes each check to the platform's default X509 trust manager. The
 * trust manager comes from a TrustManagerFactory built from the system's trust anchors. Only
 * connections opened after usePlatformChecks returns pick these up.
 */
package com.fenvedex.calendar.Middleware;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Called before HomePage1's requests. It makes every later HTTPS connection
 * (Volley's default stack included) use the platform's certificate and host name checks.
 * The installed verifier and trust manager delegate to the platform defaults.
 */
public class HttpTrustmanager {

    // Taken once, so that calling usePlatformChecks again does not wrap its own verifier.
    private static final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public static void usePlatformChecks() {
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return defaultVerifier.verify(hostname, session);
            }
        });
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust anchors.
            factory.init((KeyStore) null);
            // If the first trust manager is not an X509TrustManager, the cast throws and the catch
            // below handles it.
            final X509TrustManager platform = (X509TrustManager) factory.getTrustManagers()[0];
            TrustManager[] platformTrust = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platform.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platform.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platform.getAcceptedIssuers();
                }
            }};
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered.
            context.init(null, platformTrust, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            // Any failure here leaves the new host name verifier installed but keeps the earlier
            // socket factory; the error is only printed.
            e.printStackTrace();
        }
    }
}
