package net.daum.mf.login.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * The HTTP client behind the login library's WebClient: one request at a time, sent with the
 * login cookies given, its response read through the getters.
 */
public abstract class AbstractWebClient {
    public static final int DEFAULT_CONNECTION_TIMEOUT = 10000;
    public static final int DEFAULT_SOCKET_TIMEOUT = 10000;

    protected int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    protected int socketTimeout = DEFAULT_SOCKET_TIMEOUT;
    protected boolean keepAlive = false;
    protected String userAgent;

    public static AbstractWebClient newInstance() {
        return new DaumLoginWebClient();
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

    /** True for the 2xx status codes, whose body is read from the input stream. */
    protected static boolean isSuccessStatusCode(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public abstract boolean requestGetWithCookie(String url, String cookieString) throws SSLException;

    public abstract boolean requestHead(String url) throws SSLException;

    public abstract boolean requestPost(String url, ArrayList<NameValuePair> params, String cookieString)
            throws SSLException;

    public abstract void cancel();

    public abstract InputStream openContentStream() throws IllegalStateException, IOException;

    public abstract String getContentString(String encoding);

    public abstract int getStatusCode();

    public abstract long getContentLength();

    public abstract Header[] getHeaders(String name);

    public abstract void addHeader(String name, String value);

    public abstract void setHeader(String name, String value);

    /** Whether a request header is added beside others of its name or replaces them. */
    public enum HeaderItemMethod {
        ADD, SET
    }

    /** A request header kept until the next request is sent. */
    public abstract static class HeaderItem {
        private final String name;
        private final String value;

        protected HeaderItem(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public abstract HeaderItemMethod getMethod();
    }

    public static class HeaderItemAdding extends HeaderItem {
        public HeaderItemAdding(String name, String value) {
            super(name, value);
        }

        @Override
        public HeaderItemMethod getMethod() {
            return HeaderItemMethod.ADD;
        }
    }

    public static class HeaderItemSetting extends HeaderItem {
        public HeaderItemSetting(String name, String value) {
            super(name, value);
        }

        @Override
        public HeaderItemMethod getMethod() {
            return HeaderItemMethod.SET;
        }
    }
}
