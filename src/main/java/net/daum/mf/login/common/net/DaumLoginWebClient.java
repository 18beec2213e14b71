/*
 * Carries out HTTP exchanges over HttpURLConnection: the GET, HEAD and POST entry points all
 * funnel into request, which opens and configures a connection, writes any form body and connects.
 * The response side is read lazily. The first status, length, header or content getter calls
 * getResponse, which caches the status code and headers until the next request clears the flag, so
 * a request must succeed before those getters are used. The connection, the form parameters and
 * the queued header items stay on the instance across requests.
 */
package net.daum.mf.login.common.net;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.common.io.InputStreamUtils;
import net.daum.mf.login.impl.Logging;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.HeaderGroup;

public class DaumLoginWebClient extends AbstractWebClient {
	private final static String LOG_TAG = "DaumLoginWebClient";
	
	static final String METHOD_HEAD = "HEAD";
	static final String METHOD_GET = "GET";
	static final String METHOD_POST = "POST";
	
	private HttpURLConnection connection;
	private HeaderGroup headerGroup;
	private int responseCode;
	/**
	 * Cleared by request and set by getResponse, so status and headers are read from the
	 * connection once per request.
	 */
	private boolean isResponseHandled = false;
	private ArrayList<NameValuePair> params;
	private boolean isRedirectFollow = false;

	/**
	 * Queued by addHeader and setHeader and applied in insertion order to every later request;
	 * nothing removes them.
	 */
	private ArrayList<HeaderItem> headers = new ArrayList<AbstractWebClient.HeaderItem>();

	private void setTimeout(int connectionTimeout, int socketTimeout) {
		connection.setReadTimeout(socketTimeout);
		connection.setConnectTimeout(connectionTimeout);
	}

	/**
	 * ADD items append another value for the name while SET items replace earlier ones, so a set
	 * queued after an add for the same name leaves only the set value.
	 */
	private void setHeaderItems(HttpURLConnection connection) {
		for (HeaderItem item : headers) {
			if (item.getMethod() == HeaderItemMethod.ADD) {
				connection.addRequestProperty(item.getName(), item.getValue());
			} else {
				connection.setRequestProperty(item.getName(), item.getValue());
			}
		}
	}
	
	private boolean request(String aMethod, String aUrl, String aCookieString) throws SSLException {
		Logging.debug(LOG_TAG, "request Url : " + aUrl);
		
		isResponseHandled = false;
		try {
			// toASCIIString percent-encodes non-ASCII characters before URL parsing; a string
			// URI.create rejects throws IllegalArgumentException out of this method.
			String theUri = URI.create(aUrl).toASCIIString();
			
			connection = (HttpURLConnection) new URL(theUri).openConnection();
			
			connection.setRequestMethod(aMethod);
			connection.setInstanceFollowRedirects(isRedirectFollow);
			
			// keepAlive and userAgent are inherited from AbstractWebClient.
			if (keepAlive == true) {
				connection.setRequestProperty("connection", "Keep-Alive");
			} else {
				connection.setRequestProperty("connection", "Close");
			}
			

			setTimeout(getConnectionTimeout(), getSocketTimeout());
			
			if (!TextUtils.isEmpty(aCookieString)) {
				connection.addRequestProperty("Cookie", aCookieString);
			}

			if (!TextUtils.isEmpty(userAgent)) {
				connection.addRequestProperty("User-Agent", userAgent);
			}			
			
			// Header items are applied after the entity's Content-Type, Content-Encoding and
			// Content-Length, so a queued set item overrides them.
			long theContentLength = 0;
			if (params != null) {
				UrlEncodedFormEntity theEntity = new UrlEncodedFormEntity(params, "utf-8");
				
				Header theContentType = theEntity.getContentType();
				if (theContentType != null) {
					connection.addRequestProperty("Content-Type", theContentType.getValue());
				}
				
				Header theContentEncoding = theEntity.getContentEncoding();
				if (theContentEncoding != null) {
					connection.addRequestProperty("Content-Encoding", theContentEncoding.getValue());
				}

				theContentLength = theEntity.getContentLength();
				if (theContentLength >= 0) {
					connection.addRequestProperty("Content-Length", Long.toString(theContentLength));
				}
				
				setHeaderItems(connection);
				
				// An empty parameter list yields length 0 and sends no body; a negative, unknown
				// length switches to chunked streaming with the default chunk size.
				if (theContentLength != 0) {
					connection.setDoOutput(true);		
					if (theContentLength >= 0 && theContentLength <= Integer.MAX_VALUE) {
						connection.setFixedLengthStreamingMode((int)theContentLength);
					} else {
						connection.setChunkedStreamingMode(0);
					}
					
					// getOutputStream already opens the connection, so the connect call below is
					// then ignored.
					theEntity.writeTo(connection.getOutputStream());
				}
			} else {
				setHeaderItems(connection);
			}
			
			connection.connect();
			
			// true only means the connection was opened, not that the server answered with
			// success.
			return true;
		} catch (MalformedURLException e) {
		} catch (UnsupportedEncodingException e) {
		} catch (SSLException e) {
			// SSL failures are rethrown, while other network and URL errors just give false.
			throw e;
		} catch (IOException e) {
		} catch (NullPointerException e) {
		}
		
		return false;
	}
	
	@Override
	public boolean requestGetWithCookie(String aUrl, String cookieString) throws SSLException {
		return request(METHOD_GET, aUrl, cookieString);
	}
	
	@Override
	public boolean requestHead(String aUrl) throws SSLException {
		return request(METHOD_HEAD, aUrl, null);
	}

	@Override
	public boolean requestPost(String aUrl, ArrayList<NameValuePair> params, String cookieString)
			throws SSLException {
		this.params = params;
		
		return request(METHOD_POST, aUrl, cookieString);
	}
	
	@Override
	public void cancel() {
		// Does nothing before the first request, when no connection exists yet.
		if (connection != null)
			connection.disconnect();
	}
	
	private void getResponse() {
		if (isResponseHandled) {
			return;
		}
		isResponseHandled = true;
		
		responseCode = 0;
		HttpURLConnection theConnection = connection;
		// If reading the status throws, responseCode stays 0 and headerGroup is not rebuilt.
		try {
			responseCode = theConnection.getResponseCode();
			
			headerGroup = new HeaderGroup();
			Map<String, List<String>> headers = theConnection.getHeaderFields();
			for (Map.Entry<String, List<String>> e : headers.entrySet()) {
				String key = e.getKey();
				
				// The HTTP status line is reported under a null key and is skipped here.
				if (key != null) {	
					List<String> values = e.getValue();
					for (String value : values) {
						if (value != null) {
							Header header = new BasicHeader(key, value);
							headerGroup.addHeader(header);
						}
					}
				}
			}
		} catch (IOException e) {
		}
	}
	
	@Override
	public InputStream openContentStream() throws IllegalStateException, IOException {
		getResponse();
		
		HttpURLConnection theConnection = connection;

		// The error stream can be null when the server sent no body.
		return isSuccessStatusCode(responseCode)?theConnection.getInputStream():theConnection.getErrorStream();
	}
	
	@Override
	public String getContentString(String aEncoding) {
		getResponse();
		String theContentString = null;
		try {
			// A missing Content-Length becomes -1 here, which gives the builder its default
			// capacity.
			theContentString = InputStreamUtils.toString(openContentStream(), aEncoding, (int)getContentLength());
		} catch (IllegalStateException e) {
		} catch (IOException e) {
		}
		return theContentString;
	}	

	@Override
	public int getStatusCode() {
		getResponse();
		
		return responseCode;
	}
	
	@Override
	public long getContentLength() {
		getResponse();
		
		HttpURLConnection theConnection = connection;
		String theContentLength = theConnection.getHeaderField("Content-Length");
		return (theContentLength == null)?-1:Long.parseLong(theContentLength);
	}

	@Override
	public Header[] getHeaders(String aName) {
		getResponse();
		
		return (headerGroup == null)?null:headerGroup.getHeaders(aName);
	}
	
	@Override
	public void addHeader(String aName, String aValue) {
		headers.add(new HeaderItemAdding(aName, aValue));
	}
	
	@Override
	public void setHeader(String aName, String aValue) {
		headers.add(new HeaderItemSetting(aName, aValue));
	}
	
	/**
	 * Off by default; affects only requests made after this call.
	 */
	public void setRedirectFollow(boolean aRedirectFollow) {
		isRedirectFollow = aRedirectFollow;
	}
}
