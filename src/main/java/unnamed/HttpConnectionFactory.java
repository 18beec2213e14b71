/*
 * Opens and tracks one HttpURLConnection. Each open method replaces the stored suppliers for two
 * integers and the opener. connect() then passes both integers to ConnectionHooks.onOpen, opens
 * the connection and stores it, so close() can later disconnect it. All state is shared across
 * calls, so a later open overwrites the settings and connection of an earlier one.
 */
package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpConnectionFactory extends ProviderFactory11 {
    public HttpURLConnection connection;
    public SettingsSource firstValue;
    public SettingsSource secondValue;
    public ConnectionOpener opener;

    public HttpConnectionFactory(SettingsSource firstValue, SettingsSource secondValue, ConnectionOpener opener) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.opener = opener;
    }

    @Override
    public void close() {
        HttpConnectionFactory.disconnect(this.connection);
    }

    public static void disconnect(HttpURLConnection connection) {
        // The hook runs even when no connection exists, for example when close() is called before
        // any connect.
        ConnectionHooks.onClose();
        if(connection != null) {
            connection.disconnect();
        }
    }

    public URLConnection openConnection(URL url, int value) throws IOException {
        // Only the first value is replaced here; the second keeps the supplier set by the
        // constructor or by an earlier call.
        SettingsSource firstSource = () -> Integer.valueOf(value);
        this.firstValue = firstSource;
        ConnectionOpener urlOpener = () -> {
            URLConnection urlConnection = url.openConnection();
            return urlConnection;
        };
        this.opener = urlOpener;
        HttpURLConnection httpURLConnection = this.connect();
        return httpURLConnection;
    }

    public HttpURLConnection openNetworkConnection(Network network, URL url, int value, int value1) throws IOException {
        SettingsSource firstSource = () -> Integer.valueOf(value);
        this.firstValue = firstSource;
        SettingsSource secondSource = () -> Integer.valueOf(value1);
        this.secondValue = secondSource;
        ConnectionOpener networkOpener = () -> {
            // Network.openConnection routes the request over that specific network instead of the
            // default one.
            URLConnection urlConnection = network.openConnection(url);
            return urlConnection;
        };
        this.opener = networkOpener;
        return this.connect();
    }

    public HttpURLConnection connectWith(ConnectionOpener opener, int value, int value1) throws IOException {
        SettingsSource firstSource = () -> Integer.valueOf(value);
        this.firstValue = firstSource;
        SettingsSource secondSource = () -> Integer.valueOf(value1);
        this.secondValue = secondSource;
        this.opener = opener;
        return this.connect();
    }

    public HttpURLConnection connect() throws IOException {
        // Both suppliers are read on every connect, and a supplier yielding a non-Integer fails
        // the cast.
        ConnectionHooks.onOpen(((Integer)this.firstValue.get()), ((Integer)this.secondValue.get()));
        ConnectionOpener opener = this.opener;
        // The cast requires an HTTP connection. Any other URLConnection throws ClassCastException
        // before the field is assigned, so the previous connection stays stored.
        HttpURLConnection httpURLConnection = (HttpURLConnection)opener.openConnection();
        this.connection = httpURLConnection;
        return httpURLConnection;
    }
}
