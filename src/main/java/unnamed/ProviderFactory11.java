/*
 * Factory methods that build an HttpConnectionFactory from a connect-timeout source, a
 * read-timeout source and a connection opener, either given explicitly, as a constant connect
 * timeout, or as defaults.
 */
package unnamed;

import java.io.Closeable;

public abstract class ProviderFactory11 implements Closeable {
    public static HttpConnectionFactory create(SettingsSource connectTimeoutSource, SettingsSource readTimeoutSource, ConnectionOpener proxySelectorSource) {
        return new HttpConnectionFactory(connectTimeoutSource, readTimeoutSource, proxySelectorSource);
    }

    public static HttpConnectionFactory createConstant(int timeoutMillis, ConnectionOpener connectionOpener) {
        // The lambda captures timeoutMillis as the connect timeout, and the read timeout comes
        // from FallbackReadTimeout.
        return new HttpConnectionFactory(
                () -> Integer.valueOf(timeoutMillis),
                FallbackReadTimeout.INSTANCE,
                connectionOpener
        );
    }

    public static HttpConnectionFactory createDefault() {
        // Uses the default timeout sources and passes null as the connection opener.
        return new HttpConnectionFactory(
                DefaultConnectTimeout.INSTANCE,
                DefaultReadTimeout.INSTANCE,
                null
        );
    }
}
