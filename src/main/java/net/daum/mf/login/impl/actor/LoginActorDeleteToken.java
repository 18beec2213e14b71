/*
 * Asks the login server to delete an auth token and turns the JSON reply into a LoginClientResult
 * with action type 3. It validates the id and token, then posts them with platform and library
 * version plus the current login cookies, retrying once with keep-alive enabled. It then maps the
 * reply's result string to an error code. On success the result carries the Set-Cookie headers,
 * the id and an empty token. The http.keepAlive system property is forced to "false" during the
 * request.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActorDeleteToken extends LoginActor {

	private static final String LOG_TAG = LoginActorDeleteToken.class.getSimpleName();

	private static final String AUTH_URI = BASE_URL_PRODUCTION + "/accounts/deleteauthtoken.do";

	@Override
	public int getLoginActionType() {
		return 3;
	}

	public LoginClientResult doDeleteToken(final Context context, final Map<String, String> requestParams) {
		boolean isError = false;
		int errorCode = 0;
		String errorTitle = null;
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);

		String id = requestParams.get(LOGIN_PARAM_LOGIN_ID);
		String authToken = requestParams.get(LOGIN_PARAM_AUTH_TOKEN);
		String service = requestParams.get(LOGIN_PARAM_SERVICE_NAME);

		// A missing id or token returns error code 3 with the incorrect-account message, without
		// touching the network.
		if (TextUtils.isEmpty(id) || TextUtils.isEmpty(authToken)) {
			return LoginClientResult.getErrorResult(getLoginActionType(), 3,
					CommonUtils.getResourceString(R.string.login_error_incorrect_account_message), null);
		}

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair(LOGIN_PARAM_LOGIN_ID, id));
		params.add(new BasicNameValuePair(LOGIN_PARAM_AUTH_TOKEN, authToken));
		params.add(new BasicNameValuePair(LOGIN_PARAM_PLATFORM, "android"));
		params.add(new BasicNameValuePair(LOGIN_PARAM_VERSION, MobileLoginLibrary.getInstance().getVersion()));

		// 요청 동안 http.keepAlive 를 끄고, 응답을 받은 뒤 원래 값으로 되돌림
		String oldKeepAlive = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");

		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));

		try {
			// The first try runs with keep-alive off; on a false return there is one retry with
			// keep-alive on, and a second false gives code 5. An SSLException from either try
			// gives code 6.
			if (webClient.requestPost(AUTH_URI, params, LoginCookieUtils.getLoginCookies())) {
			} else {
				// error
				setKeepAliveIfNeeded(webClient, true);
				if (webClient.requestPost(AUTH_URI, params, LoginCookieUtils.getLoginCookies())) {
				} else {
					isError = true;
					errorCode = 5;
					errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				}
			}
		} catch (SSLException se) {
			isError = true;
			errorCode = 6;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}

		if (isError) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}

		String content = webClient.getContentString(LoginActor.DEFAULT_ENCODING);

		JSONObject loginResponse;
		try {
			// Null or unparsable content becomes an empty object, so every optString below returns
			// "" and the reply lands in the code 2 branch. For example, a null body becomes "",
			// which throws JSONException here and ends as the generic failure.
			loginResponse = new JSONObject((content == null) ? "" : content);
		} catch (JSONException je1) {
			loginResponse = new JSONObject();
		}

		// Restored only when a previous value existed; when the property was unset, it stays
		// "false".
		if (!TextUtils.isEmpty(oldKeepAlive)) {
			System.setProperty("http.keepAlive", oldKeepAlive);
		}
		
		String resultCode = loginResponse.optString(LoginActor.KEY_RESULT_CODE);
		errorTitle = loginResponse.optString(LoginActor.KEY_TITLE);
		errorMessage = loginResponse.optString(LoginActor.KEY_MESSAGE);

		// Checks run in order by substring. "400" and "405" get local messages even when the
		// server sent no title. The 406 to 422 and 410 cases are reached only when both title and
		// message are present, and those server texts are kept. For example, a result containing
		// "405" gives code 3 with the password message.
		if (resultCode.contains("200 OK")) {
			// success
		} else if (resultCode.contains("400")) {	// 아이디 오류
			errorCode = 3;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_account_message);
			errorTitle = null;

		} else if (resultCode.contains("405")) {	// 비번 오류
			errorCode = 3;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_pwd_message);
			errorTitle = null;

		} else if (TextUtils.isEmpty(errorTitle) || TextUtils.isEmpty(errorMessage)) {
			errorCode = 2;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
			errorTitle = null;
			
		} else if (resultCode.contains("406") || 	// CAPTCHA
				resultCode.contains("407") || 		// Newly Blocked
				resultCode.contains("408") || 		// 일시 차단
				resultCode.contains("420") || 		// Abusing IP
				resultCode.contains("422") 			// Global Black IP
				) {
			errorCode = 4;

		} else if (resultCode.contains("410")) {	// 서비스 제약
			errorCode = 7;

		} else {	// 서버 쪽 에러 등
			errorCode = 2;
		}

		LoginClientResult result;
		// Only the "200 OK" branch leaves the code at 0.
		if (errorCode == 0) {
			result = new LoginClientResult();
			result.setLoginAction(getLoginActionType());

			// cookie
			ArrayList<Header> cookies = new ArrayList<Header>();
			// Login cookies are set only when the reply carried Set-Cookie headers.
			Header[] headers = webClient.getHeaders(LoginActor.HTTP_HEADER_NAME_COOKIES);
			if ((headers != null) && (headers.length > 0)) {
				Collections.addAll(cookies, headers);
				result.setLoginCookies(cookies);
			}

			result.setLoginId(id);
			// The token is set to the empty string rather than copied from the request.
			result.setToken("");
		} else {
			result = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorTitle, errorMessage, null, null);
		}

		// The client is cancelled only after its headers and body have been read, since both come
		// from it.
		webClient.cancel();
		return result;
	}
}
