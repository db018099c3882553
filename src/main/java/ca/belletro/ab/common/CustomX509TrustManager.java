/*
 * Delegates every X509 trust check to the platform's default trust manager.
 * findDefaultTrustManager sets up the default TrustManagerFactory with a null KeyStore, which uses
 * the system trust store, and keeps the first X509TrustManager it offers. Client checks, server
 * checks and the accepted-issuer list all go straight to that delegate, so this class accepts
 * exactly what the platform accepts. If no delegate is found, construction fails with
 * IllegalStateException.
 */
package ca.belletro.ab.common;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CustomX509TrustManager implements X509TrustManager
{

    /**
     * Looked up once per instance, while it is being constructed.
     */
    private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

    private static X509TrustManager findDefaultTrustManager()
    {
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (final GeneralSecurityException e) {
            // Checked security exceptions are wrapped so a field initializer can call this method.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }
 
    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }
 
    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException
    {
        // If certificate valid, do nothing, otherwise throw exception
        defaultTrustManager.checkServerTrusted(chain, authType);
    }
 
    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
