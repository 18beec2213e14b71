package net.daum.mf.ex.login;

import android.app.Activity;
import android.webkit.WebView;

/**
 * login을 위한 웹뷰 util 클래스
 * WebViewClient의 shouldOverrideUrlLoading 안에서 들어오는 모든 url을 handleLoginUrl로 처리해준다.
 * @deprecated  {@link LoginExWebViewUtils} is deprecated.
 *              Use {@link net.daum.mf.login.util.LoginUtil net.daum.mf.login.util.LoginUtil} instead.
 */

@Deprecated
public final class LoginExWebViewUtils {
	private LoginExWebViewUtils() {
	}
	/**
	 * 해당 url이 로그인과 관련된 url이면 로그인 처리를 한다.
	 * login과 관련이 없는 url이면 return false를 한다.
	 * @param activity login 수행할 activity
	 * @param autoLoginListener AutoLoginListener
	 * @param loginExListener LoginExListener
	 * @param url key-value가 포함된 url String
	 * @param webview 웹뷰 WebView
	 * @return boolean 해당 url을 처리하지 않고 return 한 경우 webview에서 false 처리를 하여 loading을 한다.
	 * </BR> 로그인과 관련된 url을 처리해야하는 경우 true를 처리해서 return 하면, webview에서 loading 하지 않는다.
	 */
	public static boolean handleLoginUrl(Activity activity, AutoLoginListener autoLoginListener, LoginExListener loginExListener, String url, WebView webview) {
		// This forwards to net.daum.mf.login.util.LoginUtil. True means the URL was handled here
		// and the WebView must not load it.
		return net.daum.mf.login.util.LoginUtil.handleLoginUrl(activity, autoLoginListener, loginExListener, url, webview);
	}

	/**
	 * 로그인 관련된 url을 bridge에서 처리하기 위해 [key=value] 형식의 query로 만드는 유틸 함수.
	 * @param url bridge로 전달할 login url
	 * @return url과 query로 구성된  querystring format으로 변경된 url
	 */
	public static String getUrlParamFromQuery(String url){
		// Kept only for older callers; it passes the url straight to the newer utility.
		return net.daum.mf.login.util.LoginUtil.getUrlParamFromQuery(url);
	}
}
