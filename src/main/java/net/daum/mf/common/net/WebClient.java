/*
 * Passes every call on to an AbstractWebClient created once in the constructor, so state such as
 * timeouts, headers and the last response lives in that one object. Callers configure timeouts,
 * keep-alive, headers and user agent, issue a GET, HEAD or POST, and then read the status code,
 * headers, content length, content stream or content string from the same instance. The
 * convenience overloads fill in a null cookie, a null POST encoding, or DEFAULT_CONTENTS_ENCODING
 * for decoding content.
 */
package net.daum.mf.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import net.daum.mf.common.net.impl.AbstractWebClient;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

public class WebClient {
    /**
     * The field is public, static and not final, so changing it affects the no-argument
     * getContentString of every instance from then on.
     */
    public static String DEFAULT_CONTENTS_ENCODING = "utf-8";
    protected AbstractWebClient webClient;

    public WebClient() {
        webClient = AbstractWebClient.newInstance();
    }

    public int getConnectionTimeout() {
        return webClient.getConnectionTimeout();
    }

    public void setConnectionTimeout(int connectionTimeout) {
        webClient.setConnectionTimeout(connectionTimeout);
    }

    public int getSocketTimeout() {
        return webClient.getSocketTimeout();
    }

    public void setSocketTimeout(int socketTimeout) {
        webClient.setSocketTimeout(socketTimeout);
    }

    public void setKeepAlive(boolean keepAlive) {
        webClient.setKeepAlive(keepAlive);
    }

    /**
     * Sends the GET with a null cookie through the same path as requestGetWithCookie.
     */
    public boolean requestGet(String url) throws SSLException {
        return webClient.requestGetWithCookie(url, null);
    }

    public boolean requestGetWithCookie(String url, String cookie) throws SSLException {
        return webClient.requestGetWithCookie(url, cookie);
    }

    public boolean requestHead(String url) throws SSLException {
        return webClient.requestHead(url);
    }

    public boolean requestPost(String url, ArrayList<NameValuePair> nameValuePairs,
            String contentsEncoding) throws SSLException {
        return webClient.requestPost(url, nameValuePairs, contentsEncoding);
    }

    public boolean requestPost(String url, ArrayList<NameValuePair> nameValuePairs)
            throws SSLException {
        // Passes a null encoding, which leaves the choice of encoding to the delegate.
        return webClient.requestPost(url, nameValuePairs, null);
    }

    public void cancel() {
        webClient.cancel();
    }

    public InputStream openContentStream() throws IllegalStateException, IOException {
        return webClient.openContentStream();
    }

    /**
     * Reads DEFAULT_CONTENTS_ENCODING at call time rather than at construction.
     */
    public String getContentString() {
        return webClient.getContentString(DEFAULT_CONTENTS_ENCODING);
    }

    public String getContentString(String charEncoding) {
        return webClient.getContentString(charEncoding);
    }

    public int getStatusCode() {
        return webClient.getStatusCode();
    }

    public long getContentLength() {
        return webClient.getContentLength();
    }

    public void setUserAgent(String userAgent) {
        webClient.setUserAgent(userAgent);
    }

    public Header[] getHeaders(String name) {
        return webClient.getHeaders(name);
    }

    public void addHeader(String name, String value) {
        webClient.addHeader(name, value);
    }

    public void setHeader(String name, String value) {
        webClient.setHeader(name, value);
    }
}
