/*
 * Requests an auth token from the stored login cookies instead of credentials. Each name=value
 * pair of the cookie string is sent as a POST parameter and also kept as a SimpleHeader for the
 * result, and the raw cookie string travels with the request as well. The post uses the same
 * two-attempt, keep-alive-off pattern as the credential flow. Only a result containing "200 OK"
 * counts as success; every other reply becomes code 2 with no server title, buttons or redirect.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorGetTokenFromCookie extends LoginActor {

	private static final String AUTH_URI = BASE_URL_PRODUCTION
			+ "/accounts/cookieauthtoken.do?url=http://(*)%s";

	@Override
	public int getLoginActionType() {
		// Action type 5 marks results from this cookie-based flow.
		return 5;
	}

	public LoginClientResult doGetToken(Context context,
			Map<String, String> params) {

		boolean requestFailed = false;
		int errorCode = 2;
		String errorMessage = CommonUtils
				.getResourceString(R.string.login_error_failed_message);

		String service = params.get("service");

		ArrayList<Header> cookies = new ArrayList<Header>();
		String cookie = LoginCookieUtils.getLoginCookies();
		// The cookie string is split on ';' and each part on '='. For example " a=b " becomes name
		// "a" and value "b", a part without '=' is skipped, and "t=x=y" keeps only "x" as the
		// value.
		Pattern cookieToken = Pattern.compile("[;]");
		String[] items = cookieToken.split(cookie);

		ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
		for (String nv : items) {
			Pattern nameValueToken = Pattern.compile("[=]");
			String[] nameValue = nameValueToken.split(nv);
			if (nameValue.length > 1) {
				postParams.add(new BasicNameValuePair(nameValue[0].trim(),
						nameValue[1].trim()));

				cookies.add(
						new SimpleHeader(nameValue[0].trim(), nameValue[1].trim()));
			}
		}
		postParams.add(new BasicNameValuePair("platform", "android"));
		postParams.add(new BasicNameValuePair("version",
				MobileLoginLibrary.getInstance().getVersion()));

		// Keep-alive is turned off globally here and restored only after a response body is read,
		// and only if the old value was non-empty.
		String oldHttpKeepAlive = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");

		webClient = new WebClient();

		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));

		try {
			// A false return leads to one retry with keep-alive enabled; a second false gives code
			// 5, and an SSLException gives code 6.
			if (!webClient.requestPost(String.format(AUTH_URI, service),
					postParams, cookie)) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient
						.requestPost(String.format(AUTH_URI, service),
								postParams, cookie)) {
					requestFailed = true;
					errorCode = 5;
					errorMessage = CommonUtils
							.getResourceString(R.string.login_error_network_message);
				}
			}
		} catch (SSLException e) {

			requestFailed = true;
			errorCode = 6;
			errorMessage = CommonUtils
					.getResourceString(R.string.login_error_ssl_message);
		}

		if (requestFailed) {

			return LoginClientResult.getErrorResult(getLoginActionType(),
					errorCode, errorMessage, null);
		}

		String oAuthTokenJson = webClient.getContentString(DEFAULT_ENCODING);
		if (!TextUtils.isEmpty(oldHttpKeepAlive)) {
			System.setProperty("http.keepAlive", oldHttpKeepAlive);
		}

		LoginActorResult jsonResultVO = LoginActorResult.parseFromJsonString(oAuthTokenJson);

		String strResult = jsonResultVO.getResult();

		// No other result is recognized, so errorCode stays at its initial 2 unless this matches.
		if (strResult.contains("200 OK")) {
			// success
			errorCode = 0;
			errorMessage = null;
		}

		if (errorCode == 0) {
			// success - prepare result data from login cookies

			LoginClientResult loginResult = new LoginClientResult();

			loginResult.setLoginAction(getLoginActionType());

			// Attaches the pairs parsed from the request cookies, not the response Set-Cookie
			// headers. The login id comes from the response in this flow.
			if (!cookies.isEmpty())
				loginResult.setLoginCookies(cookies);

			loginResult.setUserId(jsonResultVO.getUserid());
			loginResult.setLoginId(jsonResultVO.getLoginid());
			loginResult.setAssociatedDaumId(jsonResultVO.getDaumid());
			loginResult.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(jsonResultVO.getKakaoWebLoginAPI(), jsonResultVO.getKakaoEmailId()));
			loginResult.setToken(jsonResultVO.getAuthToken());
			loginResult.setKakaoAccountLinked(jsonResultVO.isKakaoAccountLinked());
			loginResult.setKakaoWebLoginAPI(jsonResultVO.getKakaoWebLoginAPI());
			loginResult.setTermOfLoginValidity(jsonResultVO.getTermOfLoginValidity());
			loginResult.setItgRelease(jsonResultVO.isItgRelease());

			webClient.cancel();

			return loginResult;
		} else {

			// failed
			webClient.cancel();

			// The failure result has a null title, buttons and redirect URL, so the caller gets
			// only the code and the generic message.
			return LoginClientResult.getErrorResult(getLoginActionType(),
					errorCode, null, errorMessage, null, null);
		}
	}

	/**
	 * A minimal Header holding one cookie name and value. getElements returns an empty array, so
	 * no elements can be parsed from it.
	 */
	static private class SimpleHeader implements Header {

		private String name;
		private String value;

		public SimpleHeader(String name, String value) {
			super();
			this.name = name;
			this.value = value;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public HeaderElement[] getElements() throws ParseException {
			return new HeaderElement[0];
		}
	}
}
