/*
 * Forwards every call to one AbstractWebClient obtained from AbstractWebClient.newInstance when
 * the WebClient is constructed. Timeouts, keep-alive, user agent and headers are passed to that
 * delegate and have to be set before a request to apply to it. The response getters then report on
 * the most recent request. The shorter overloads fill in a null cookie string or the utf-8 default
 * encoding.
 */
package net.daum.mf.login.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

public class WebClient {

	public static final String DEFAULT_CONTENTS_ENCODING = "utf-8";
	/**
	 * Protected and not final, so subclasses can reach or swap the delegate.
	 */
	protected AbstractWebClient webClient = AbstractWebClient.newInstance();

	public WebClient() {
		
	}
	
	public int getConnectionTimeout() {
		return webClient.getConnectionTimeout();
	}

	public void setConnectionTimeout(int aTimeout) {
		webClient.setConnectionTimeout(aTimeout);
	}

	public int getSocketTimeout() {
		return webClient.getSocketTimeout();
	}

	public void setSocketTimeout(int aTimeout) {
		webClient.setSocketTimeout(aTimeout);
	}
	
	public void setKeepAlive(boolean aKeepAlive) {
		webClient.setKeepAlive(aKeepAlive);
	}
	
	
	public boolean requestGet(String aUrl) throws SSLException {
		return webClient.requestGetWithCookie(aUrl, null);
	}
	
	public boolean requestGetWithCookie(String aUrl, String cookieString) throws SSLException {
		return webClient.requestGetWithCookie(aUrl, cookieString);
	}
	
	public boolean requestHead(String aUrl) throws SSLException {
		return webClient.requestHead(aUrl);
	}

	public boolean requestPost(String aUrl, ArrayList<NameValuePair> params, String cookieString)
			throws SSLException {
		return webClient.requestPost(aUrl, params, cookieString);
	}
	
	/**
	 * Same as the three-argument form with no Cookie header.
	 */
	public boolean requestPost(String aUrl, ArrayList<NameValuePair> params) throws SSLException {
		return webClient.requestPost(aUrl, params, null);
	}
	
	public void cancel() {
		webClient.cancel();
	}
	
	public InputStream openContentStream() throws IllegalStateException, IOException {
		return webClient.openContentStream();
	}
	
	public String getContentString() {
		return webClient.getContentString(DEFAULT_CONTENTS_ENCODING);
	}

	public String getContentString(String aEncoding) {
		return webClient.getContentString(aEncoding);
	}

	public int getStatusCode() {
		return webClient.getStatusCode();
	}
	
	public long getContentLength() {
		return webClient.getContentLength();
	}
	
	public void setUserAgent(String aUserAgent) {
		webClient.setUserAgent(aUserAgent);
	}
	
	public Header[] getHeaders(String aName) {
		return webClient.getHeaders(aName);
	}
	
	public void addHeader(String aName, String aValue) {
		webClient.addHeader(aName, aValue);
	}
	
	public void setHeader(String aName, String aValue) {
		webClient.setHeader(aName, aValue);
	}
}
