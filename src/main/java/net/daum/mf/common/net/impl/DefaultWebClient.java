/*
 * Sends GET, HEAD and form-encoded POST requests over HttpURLConnection and reports the status,
 * headers and body of the latest one. request opens and sends a connection, stores it in a field
 * and clears responseRead. The status and response headers are fetched on the first getter or
 * openContentStream call after that and are cached until the next request. Headers given to
 * addHeader or setHeader stay in requestHeaders and go out with every later request. Subclasses
 * decide through followRedirects whether redirects are followed.
 */
package net.daum.mf.common.net.impl;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.HeaderGroup;

/**
 * AbstractWebClient over HttpURLConnection. Requests return false on failure; only SSLException
 * reaches the caller.
 */
public class DefaultWebClient extends AbstractWebClient {
    /**
     * Set by request when it opens a connection; every response getter and cancel work on this
     * one.
     */
    private HttpURLConnection connection;
    private HeaderGroup responseHeaders;
    private int statusCode;
    /**
     * Cleared by request and set by readResponse, so the response is read at most once per
     * request.
     */
    private boolean responseRead;
    private final HeaderGroup requestHeaders = new HeaderGroup();

    /**
     * Read once per request by setInstanceFollowRedirects; returning false hands 3xx responses
     * back to the caller.
     */
    protected boolean followRedirects() {
        return true;
    }

    private boolean request(String method, String url, String cookie, ArrayList<NameValuePair> params,
            String contentsEncoding) throws SSLException {
        responseRead = false;
        try {
            // URI.create throws IllegalArgumentException on a malformed URL, which becomes a false
            // return below; toASCIIString percent-encodes non-ASCII characters before URL parses
            // the string.
            connection = (HttpURLConnection) new URL(URI.create(url).toASCIIString()).openConnection();
            connection.setRequestMethod(method);
            connection.setInstanceFollowRedirects(followRedirects());
            connection.setConnectTimeout(connectionTimeout);
            connection.setReadTimeout(socketTimeout);
            connection.setRequestProperty("Connection", keepAlive ? "Keep-Alive" : "Close");
            if (!TextUtils.isEmpty(cookie)) {
                connection.addRequestProperty("Cookie", cookie);
            }
            if (!TextUtils.isEmpty(userAgent)) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            // These go through addRequestProperty after Cookie and User-Agent, so a header with
            // one of those names adds a value instead of replacing it.
            for (Header header : requestHeaders.getAllHeaders()) {
                connection.addRequestProperty(header.getName(), header.getValue());
            }
            // Only POST passes params: the body is written before connect as
            // application/x-www-form-urlencoded, so [a=1, b="x y"] is sent as a=1&b=x+y, using
            // utf-8 unless another encoding is given.
            if (params != null) {
                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                        TextUtils.isEmpty(contentsEncoding) ? "utf-8" : contentsEncoding);
                connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                entity.writeTo(out);
                out.close();
            }
            connection.connect();
            return true;
        } catch (SSLException e) {
            throw e;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * getResponseCode waits for the response. If it throws, the status stays 0 and the header
     * group stays empty, not null.
     */
    private void readResponse() {
        if (responseRead || connection == null) {
            return;
        }
        responseRead = true;
        statusCode = 0;
        responseHeaders = new HeaderGroup();
        try {
            statusCode = connection.getResponseCode();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                // The null key holds the status line, not a header.
                if (e.getKey() == null) {
                    continue;
                }
                // A header with several values, such as two Set-Cookie lines, becomes one
                // BasicHeader per value.
                for (String value : e.getValue()) {
                    responseHeaders.addHeader(new BasicHeader(e.getKey(), value));
                }
            }
        } catch (IOException e) {
            // status stays 0
        }
    }

    @Override
    public boolean requestGetWithCookie(String url, String cookie) throws SSLException {
        return request("GET", url, cookie, null, null);
    }

    @Override
    public boolean requestHead(String url) throws SSLException {
        return request("HEAD", url, null, null, null);
    }

    @Override
    public boolean requestPost(String url, ArrayList<NameValuePair> nameValuePairs, String contentsEncoding)
            throws SSLException {
        return request("POST", url, null, nameValuePairs, contentsEncoding);
    }

    @Override
    public void cancel() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * A 2xx status gives the body stream and any other status gives the error stream. The error
     * stream can be null, for example when the status is 0 or there is no body.
     */
    @Override
    public InputStream openContentStream() throws IllegalStateException, IOException {
        if (connection == null) {
            throw new IllegalStateException("no request");
        }
        readResponse();
        return statusCode >= 200 && statusCode < 300 ? connection.getInputStream() : connection.getErrorStream();
    }

    /**
     * Reads the whole body in 4096-byte chunks and then decodes it. The result is null if no
     * request was made, there is no stream, reading fails, or charEncoding is unknown
     * (UnsupportedEncodingException is an IOException).
     */
    @Override
    public String getContentString(String charEncoding) {
        try {
            InputStream in = openContentStream();
            if (in == null) {
                return null;
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString(charEncoding);
            } finally {
                in.close();
            }
        } catch (IllegalStateException | IOException e) {
            return null;
        }
    }

    @Override
    public int getStatusCode() {
        readResponse();
        return statusCode;
    }

    @Override
    public long getContentLength() {
        readResponse();
        return connection == null ? -1 : connection.getContentLengthLong();
    }

    /**
     * Null before the first request. Afterwards it is an array, empty when no header matches the
     * name.
     */
    @Override
    public Header[] getHeaders(String name) {
        readResponse();
        return responseHeaders == null ? null : responseHeaders.getHeaders(name);
    }

    @Override
    public void addHeader(String name, String value) {
        requestHeaders.addHeader(new BasicHeader(name, value));
    }

    /**
     * updateHeader replaces the first header with the same name, ignoring case, or appends the
     * header if none exists.
     */
    @Override
    public void setHeader(String name, String value) {
        requestHeaders.updateHeader(new BasicHeader(name, value));
    }
}
