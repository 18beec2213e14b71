package net.daum.android.tvpot.player.access.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.mf.login.util.LoginCookieUtils;

import org.w3c.dom.Document;

/**
 * Shared Ion request helpers for the player. Every request carries the tiara and login cookies and
 * the tvpot API key header, and runs under a cancellation group taken from the callback.
 */
public class BaseAccess {
	
	public static final String HEADER_TVPOT_API_KEY = "X-Tvpot-Api-Key";
	public static final String HEADER_COOKIE = "Cookie";
	
	public static final int CONNECT_TIMEOUT = 10 * 1000;
	
	/**
	 * 텍스트 요청을 합니다.
	 * @param context
	 * @param requestUrl
	 * @param callback
	 * @throws Exception
	 */
	protected static void requestGet(Context context, String requestUrl, AccessCallback<String> callback) throws Exception {
		// Without a group on the callback, a fresh Object is used, so the request shares a group
		// with no other request and can't be cancelled as part of one.
		Object object = callback.getRequestGroup() != null ? callback.getRequestGroup() : new Object();
		Ion.with(context)
			.load(serverUrl(requestUrl))
			.setTimeout(CONNECT_TIMEOUT)
			.setHeader(HEADER_COOKIE, getLoginAndTiaraCookie())
			.setHeader(HEADER_TVPOT_API_KEY, getEncKey(requestUrl))
			.group(object)
			.asString()
			.setCallback(callback);
	}

	/**
	 * xml 요청을 합니다.
	 * @param context
	 * @param requestUrl
	 * @param callback
	 * @throws Exception
	 */
	protected static void requestGetForXml(Context context, String requestUrl, AccessCallback<Document> callback) throws Exception {
		PlayerLog.d("TvpotPlayer", requestUrl);
		Object object = callback.getRequestGroup() != null ? callback.getRequestGroup() : new Object();
		Ion.with(context)
			.load(serverUrl(requestUrl))
			.setTimeout(CONNECT_TIMEOUT)
			.setHeader(HEADER_COOKIE, getLoginAndTiaraCookie())
			.setHeader(HEADER_TVPOT_API_KEY, getEncKey(requestUrl))
			.group(object)
			.asDocument()
			.setCallback(callback);
	}

	/**
	 * json 요청을 합니다.
	 * @param context
	 * @param requestUrl
	 * @param clazz
	 * @param callback
	 * @throws Exception
	 */
	protected static <T> void requestGetForJson(Context context, String requestUrl, Class<T> clazz, AccessCallback<T> callback) throws Exception {
		PlayerLog.d("TvpotPlayer", requestUrl);
		Object object = callback.getRequestGroup() != null ? callback.getRequestGroup() : new Object();
		Ion.with(context)
        	.load(serverUrl(requestUrl))
        	.setTimeout(CONNECT_TIMEOUT)
        	.setHeader(HEADER_COOKIE, getLoginAndTiaraCookie())
        	.setHeader(HEADER_TVPOT_API_KEY, getEncKey(requestUrl))
        	.group(object)
        	.as(clazz)
        	.setCallback(callback);
    }
	
	/**
	 * post json 요청을 합니다.
	 * @param context
	 * @param requestUrl
	 * @param postData
	 * @param clazz
	 * @param callback
	 * @throws Exception
	 */
	protected static <T> void requestPostForJson(Context context, String requestUrl, JsonObject postData, Class<T> clazz, AccessCallback<T> callback) throws Exception {
		Object object = callback.getRequestGroup() != null ? callback.getRequestGroup() : new Object();
		Ion.with(context)
        	.load(serverUrl(requestUrl))
        	.setTimeout(CONNECT_TIMEOUT)
        	.setHeader(HEADER_COOKIE, getLoginAndTiaraCookie())
        	.setHeader(HEADER_TVPOT_API_KEY, getEncKey(requestUrl))
        	.setJsonObjectBody(postData)
        	.group(object)
        	.as(clazz)
        	.setCallback(callback);
    }
	
	/**
	 * The system property that names the host the player's requests go to (this machine; default
	 * http://localhost:8080), or a base address on it: the scheme and host of the code's addresses
	 * are replaced by it (without its trailing slash), the path and query are kept.
	 */
	public static final String SERVER_PROPERTY = "tvpot.server";

	static String serverUrl(String requestUrl) {
		if (TextUtils.isEmpty(requestUrl)) {
			return requestUrl;
		}
		Uri url = Uri.parse(requestUrl);
		if (url.getScheme() == null || url.getAuthority() == null
				|| !(url.getScheme().startsWith("http"))) {
			return requestUrl;
		}
		String server = System.getProperty(SERVER_PROPERTY, "http://localhost:8080");
		String rest = requestUrl.substring(requestUrl.indexOf(url.getAuthority()) + url.getAuthority().length());
		return server.replaceAll("/+$", "") + rest;
	}

	/**
	 * 센서티브 데이터의 경우 체크를 합니다.
	 * @param requestUrl
	 * @return
	 * @throws Exception
	 */
	protected static String getEncKey(String requestUrl) throws Exception {
		// URLs outside the tvpot host get an empty key, so the API key header is still sent, just
		// with no value.
		String key = "";
		if(!TextUtils.isEmpty(requestUrl) && requestUrl.startsWith("http://tvpot.example")) {
			Uri url = Uri.parse(requestUrl);
			
			String path = url.getPath();
			// The key is built from the URL path and the current time. Two calls for the same path
			// at different times can therefore give different keys.
			long timestamp = System.currentTimeMillis();
			PlayerLog.d("TvpotPlayer", "get enc key " + path);
			key = PlayerManager.getInstance().getEncKey(path, timestamp);
		}
		
		return key;
	}
	
	/**
	 * 로그인과 티아라 정보를 쿠키로 보냅니다.
	 * @return
	 * @throws Exception
	 */
	protected static String getLoginAndTiaraCookie() throws Exception {
		// Joins the tiara and login cookies with "; ". If only one is present, it is returned
		// alone with no separator. If neither is present, the result is empty.
		String cookie = "";
		String tiara = PlayerManager.getInstance().getTiaraCookies();
		String loginCookie = LoginCookieUtils.getLoginCookies();
		if(!TextUtils.isEmpty(tiara)) {
			cookie = tiara;
		}
		if(!TextUtils.isEmpty(loginCookie)) {
			if(!TextUtils.isEmpty(cookie)) {
				cookie += "; ";
			}
			cookie += loginCookie;
		}
		return cookie;
	}
	
	/**
	 * url 로부터 imageview 에 이미지를 셋합니다.
	 * @param context
	 * @param requestUrl
	 * @param imageView
	 */
	public static void requestUrlWithImageView(Context context, String requestUrl, ImageView imageView) {
		Ion.with(context)
        	.load(serverUrl(requestUrl))
        	.setTimeout(CONNECT_TIMEOUT)
	     	.setHeader("Connection", "close")
        	.withBitmap()
		    .intoImageView(imageView);
	}
}
