/*
 * Contract for one TLS provider: whether it is supported, which sockets and factories it matches,
 * setting TLS extensions per hostname and protocol list, reading the selected protocol, and
 * getting a trust manager.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public interface TlsSocketPlatform {
    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);

    X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException;
}
