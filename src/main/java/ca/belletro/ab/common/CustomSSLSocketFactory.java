/*
 * Adapts Apache HttpClient's SSLSocketFactory so that both overridden createSocket methods draw
 * sockets from this class's own SSLContext. The first constructor builds a TLS context whose trust
 * decisions go to CustomX509TrustManager, and the second takes a ready-made context. The layered
 * createSocket also runs the inherited hostname verifier before handing the socket back.
 */
package ca.belletro.ab.common;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

@SuppressWarnings("deprecation")
public class CustomSSLSocketFactory extends SSLSocketFactory
{

    /**
     * Set by either constructor; it is the source of every socket the overridden methods create.
     */
    SSLContext sslContext;
 
    public CustomSSLSocketFactory(final KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
    {
        super(truststore);
        sslContext = SSLContext.getInstance("TLS");
 
        // Trust manager backed by the platform's default trust store
        final TrustManager modTrustManager = new CustomX509TrustManager();
        // Null key managers and a null SecureRandom leave both to the provider defaults.
        sslContext.init(null, new TrustManager[] { modTrustManager }, null);
    }

    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException
    {
        // Wraps an existing connected socket in TLS for host and port. autoClose decides whether
        // closing the TLS socket also closes the underlying one.
        final SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // verify throws when the certificate does not match host, so the method then ends with
        // that exception instead of returning.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException
    {
        // Returns an unconnected socket from the same context, which the caller connects later.
        return sslContext.getSocketFactory().createSocket();
    }
 
    public CustomSSLSocketFactory(final SSLContext sslContext) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
    {
        // The parent gets a null trust store; trust for the sockets made here comes from the
        // supplied context.
        super((KeyStore) null);
        SSLContext.getInstance("TLS");
        this.sslContext = sslContext;
    }
}
