/*
 * Holds the connection settings its implementations share (connection and socket timeouts,
 * keep-alive and user agent), while each subclass performs GET, HEAD and POST requests and exposes
 * the response's status code, length, headers and body. newInstance returns a DefaultWebClient.
 */
package net.daum.mf.common.net.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * The HTTP client behind net.daum.mf.common.net.WebClient: one request at a time, its response
 * read through the getters.
 */
public abstract class AbstractWebClient {
    /**
     * A new client starts with both timeouts at these values until a setter changes them.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 10000;
    public static final int DEFAULT_SOCKET_TIMEOUT = 10000;

    /**
     * These settings are protected so subclasses can read them; the setters store any value as
     * given, with no range checks.
     */
    protected int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    protected int socketTimeout = DEFAULT_SOCKET_TIMEOUT;
    protected boolean keepAlive = true;
    protected String userAgent;

    public static AbstractWebClient newInstance() {
        return new DefaultWebClient();
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Each request method returns a boolean and declares SSLException, so an SSL failure reaches
     * the caller apart from that result.
     */
    public abstract boolean requestGetWithCookie(String url, String cookie) throws SSLException;

    public abstract boolean requestHead(String url) throws SSLException;

    public abstract boolean requestPost(String url, ArrayList<NameValuePair> nameValuePairs, String contentsEncoding)
            throws SSLException;

    public abstract void cancel();

    public abstract InputStream openContentStream() throws IllegalStateException, IOException;

    public abstract String getContentString(String charEncoding);

    public abstract int getStatusCode();

    public abstract long getContentLength();

    public abstract Header[] getHeaders(String name);

    public abstract void addHeader(String name, String value);

    public abstract void setHeader(String name, String value);
}
