/*
 * Template for one HTTP call. invoke gets the URL from getUrl, which subclasses may extend with a
 * query string, and opens the connection. It then lets the subclass set the method and headers in
 * initUrlConnectionSetting, writes any body through sendPostParams and requires status 200. Next
 * it reads the body, gunzipping if needed, and rejects non-empty non-JSON replies except from the
 * error collector. urlConnection is shared state that invoke assigns and the subclass hooks use,
 * so those hooks only work inside invoke. The connection is disconnected in a finally block even
 * when a check throws.
 */
package net.daum.android.cafe.dao.base.requesthandler;

import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.CharBuffer;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.dao.base.ResponseModel;
import net.daum.android.cafe.exception.ApiResponseContentTypeException;
import net.daum.android.cafe.exception.ExceptionLogger;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.AdidUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import unnamed.LocaleUtils;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.mf.login.util.LoginCookieUtils;

public abstract class BaseRequestHandler {
	/**
	 * Passed to setConnectTimeout, which takes milliseconds, so 10000 means 10 seconds.
	 */
	private static final int DEFAULT_CONNECT_TIMEOUT_SEC = 10000; // 10초
	/**
	 * Read timeout in milliseconds; it is a mutable static, so a change affects every handler.
	 */
	protected static int DEFAULT_SOCKET_TIMEOUT_SEC = 30000; // 30초

	protected HttpURLConnection urlConnection;

	/**
	 * Request Character Encoding
	 **/
	protected String REQUEST_CHARSET_UTF_8 = "UTF-8";

	/**
	 * 서버에서 요청 Character Encoding 타입 euc-kr 대응
	 */
	public static final String REQUEST_CHARSET_EUC_KR = "EUC-KR";
	/**
	 * Response Character Encoding
	 */
	protected String RESPONSE_CHARSET_UTF_8 = "UTF-8";

	/**
	 * Status codes from 400 upward, client errors included, are reported to ExceptionLogger before
	 * the request fails.
	 */
	private static final int SERVER_ERROR_RANGE_START = 400;

	public ResponseModel invoke(String apiPath, String paramsString) throws IOException, NoSuchAlgorithmException, KeyManagementException, ApiResponseContentTypeException {
		URL url = getUrl(apiPath, paramsString);

		// The scheme check ignores case, and the cast to HttpsURLConnection is made only for https
		// paths.
		if (apiPath.toLowerCase().startsWith("https"))
			urlConnection = (HttpsURLConnection) url.openConnection();
		else
			urlConnection = (HttpURLConnection) url.openConnection();

		String response;
		try {
			initUrlConnectionSetting();
			sendPostParams(paramsString);
			// Any status other than 200 throws before the body is read: 404 is logged as
			// ANDROID_STATUS_404 and then throws, while 204 throws without logging.
			checkHttpStatus(urlConnection.getResponseCode(), apiPath);

			response = readStream(makeGZIPInputStream(urlConnection));
			Logger.e("response : %s", response);

			boolean isNotJSONContent = isNotJSONContent();
			// Empty bodies pass whatever their content type, and the error collector endpoint is
			// exempt from the JSON requirement.
			if (isNotVoidResponse(response) && isNotJSONContent && isNotErrorCollector(apiPath)) {
                throw createContentTypeException(apiPath, response);
            }
		} finally {
			// Runs even when the content-type exception above is thrown, so the connection never
			// stays open after invoke.
			urlConnection.disconnect();
		}

		return new ResponseModel(apiPath, response);
	}

    private boolean isNotErrorCollector(String apiPath) {
        return !apiPath.toLowerCase().contains("http://collect.portal.example/error".toLowerCase());
    }

    private boolean isNotJSONContent() {
         String contentType = urlConnection.getContentType();
         // A missing Content-Type header is treated as empty, so it counts as non-JSON.
         contentType = contentType == null ? "" : contentType;
         return !contentType.toLowerCase().contains("json");
     }

    public String getParamsString(Map<String, String> params) {
        return getParamsString(params, REQUEST_CHARSET_UTF_8);
    }

	/**
	 * Example with UTF-8 and entries a="x y" and b=null: "a=x+y&b=". Only values are URL-encoded,
	 * keys are appended as is, and the order follows the map's iteration.
	 */
	public String getParamsString(Map<String, String> params, String charsetName) {
		if (params == null || params.isEmpty()) {
			return "";
		}

		StringBuilder paramsString = new StringBuilder();
		Set<Entry<String, String>> entrySet = params.entrySet();
		for (Entry<String, String> entry : entrySet) {

			paramsString.append(entry.getKey())
                .append("=")
                .append(encode(CafeStringUtil.nullToEmpty(entry.getValue()), charsetName))
                .append("&");
		}

		// The loop appends "&" after every entry, so a non-empty map always leaves exactly one
		// trailing "&" to cut.
		if (paramsString.lastIndexOf("&") == paramsString.length() - 1)
			paramsString = new StringBuilder(paramsString.substring(0, paramsString.length() - 1));

		return paramsString.toString();
	}

    /**
     * Gson serialization; no charset is involved here.
     */
    public String getParamsString(Object requestData) {
        Gson gson=new Gson();
        return gson.toJson(requestData);
    }

    /**
     * Uses the URL unchanged, so parameters go in the body; GET and DELETE handlers override this
     * to append a query string.
     */
    protected URL getUrl(String url, String paramsString) throws MalformedURLException {
		return new URL(url);
	}

	protected void initDefaultSetting(int socketTimeout) {
		urlConnection.setReadTimeout(socketTimeout);
		urlConnection.setConnectTimeout(DEFAULT_CONNECT_TIMEOUT_SEC);
		urlConnection.setRequestProperty("X-Daumcafe-OS-Name", "android");
		// Login cookies are attached to every request made by any handler.
		urlConnection.setRequestProperty("Cookie", LoginCookieUtils.getLoginCookies());
		urlConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
		urlConnection.setRequestProperty("AppVersion", VersionHelper.getVersionName());
		urlConnection.setRequestProperty("User-Agent", VersionHelper.getUserAgent());
		urlConnection.setRequestProperty("Accept-Language", LocaleUtils.getDefaultLocaleListString());
		urlConnection.setRequestProperty("Connection", "close");
		// Advertising-ID headers are added only once AdidUtils reports it is ready.
		if (AdidUtils.isReady()) {
            urlConnection.setRequestProperty("X-ADID", AdidUtils.getGoogleAdid().getId());
            urlConnection.setRequestProperty("X-ADID-LIMIT-TRACKING", String.valueOf(AdidUtils.getGoogleAdid().isLimitAdTrackingEnabled()));
        }
	}

	protected abstract void initUrlConnectionSetting();
	
	/**
	 * Empty or null parameters write nothing, and the bytes use the request charset field, which
	 * setCharSet may have changed.
	 */
	protected void sendPostParams(String paramsString) throws IOException {
		if (CafeStringUtil.isEmpty(paramsString))
			return;
		BufferedOutputStream outputStream = new BufferedOutputStream(urlConnection.getOutputStream());
		outputStream.write(paramsString.getBytes(REQUEST_CHARSET_UTF_8));
		outputStream.flush();
		outputStream.close();
	}

	private InputStream makeGZIPInputStream(HttpURLConnection urlConnection) throws IOException {
		// Only a Content-Encoding of "gzip", in any case, is decompressed; any other value is read
		// unchanged.
		if ("gzip".equalsIgnoreCase(urlConnection.getHeaderField("Content-Encoding"))) {
			return new GZIPInputStream(urlConnection.getInputStream());
		}
		return urlConnection.getInputStream();
	}

	public void disconnect() {
		// Does nothing when invoke has not yet opened a connection.
		if (urlConnection == null) return;
		urlConnection.disconnect();
	}

	public void setCharSet(String charSet) {
	    // Empty or null leaves the current charset in place.
	    if(CafeStringUtil.isEmpty(charSet)) return;

		REQUEST_CHARSET_UTF_8 = charSet;
	}

	private void checkHttpStatus(int statusCode, String apiPath) throws IOException {

		if (isServerError(statusCode)) {
			ExceptionLogger.sendError("ANDROID_STATUS_" + statusCode, "ANDROID_CAFE", apiPath, "");
			throw new IOException("statusCode:" + statusCode);
		} else if (HttpURLConnection.HTTP_OK != statusCode)
			throw new IOException("statusCode:" + statusCode);
	}

	/**
	 * Empty values become "", and an unsupported charset name falls back to returning the value
	 * unencoded.
	 */
	private String encode(String srcValue, String charsetName) {

		if (CafeStringUtil.isEmpty(srcValue)) {
			return "";
		}

		try {
			return URLEncoder.encode(srcValue, charsetName);
		} catch (UnsupportedEncodingException e) {
		}
		return srcValue;
	}

	private void copyToStringBuilder(Readable readable, Appendable appendable) throws IOException {
		if (readable == null || appendable == null) {
			return;
		}

		// Reads in 2048-char chunks; flip exposes what was read for append, and clear readies the
		// buffer for the next read.
		final int length = 2048;
		final CharBuffer buf = CharBuffer.allocate(length);

		while (readable.read(buf) != -1) {
			buf.flip();
			appendable.append(buf);
			buf.clear();
		}

    }

	private String readStream(InputStream inputStream) throws IOException {
		StringBuilder stringBuilder = new StringBuilder();
		// Responses are always decoded as UTF-8, whatever charset was used for the request.
		copyToStringBuilder(new InputStreamReader(inputStream, RESPONSE_CHARSET_UTF_8), stringBuilder);
        return stringBuilder.toString();
	}

	private DAOException createContentTypeException(String apiPath, String text) {

		// A null path also gets logged, because the null check comes first.
		if (apiPath == null || !apiPath.contains("http://collect.portal.example/error")) {
			ExceptionLogger.sendError("CONTENT_TYPE_ERROR", "ANDROID_CAFE", apiPath, "");
		}

		return new ApiResponseContentTypeException(apiPath, text);
	}

	/**
	 * Expects non-null text; a null would throw NullPointerException.
	 */
	public boolean isNotVoidResponse(String text) {

		return text.length() > 0;
	}

	private boolean isServerError(int statusCode) {

		return statusCode >= SERVER_ERROR_RANGE_START;
	}

    /**
     * 개별적으로 RequestHandler 가 필요한 케이스라면 Concrete Class에서 Override 해서 사용하면 됨
     */
    public void addRequestHeaderSetting(Map<String, String> requestPropertySettings) {
    }
}
