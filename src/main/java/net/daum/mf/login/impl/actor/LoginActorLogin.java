/*
 * Exchanges a stored id and auth token for a fresh login by posting them, with platform and
 * library version and the current login cookies, to the accounts authtoken endpoint. doLogin
 * checks its inputs, sends the POST with one retry, then parses the body with LoginActorResult and
 * maps its result string to an error code. On success the result carries the user and login ids,
 * the new token, cookies, redirect URL and Kakao link details. On failure it carries the code, the
 * server's title and message, a button and a redirect URL. The JVM-wide http.keepAlive property is
 * set to false while the request runs.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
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

public class LoginActorLogin extends LoginActor {
	private static final String TAG = "LoginActorLogin";
	
	/**
	 * String.format substitutes the service name for %s, so the endpoint's url parameter names the
	 * calling service.
	 */
	private static final String AUTH_URI = BASE_URL_PRODUCTION + "/accounts/authtoken.do?url=http://(*)%s";

	public LoginClientResult doLogin(Context context, Map<String, String> param) throws IOException {
		// Starts at 0; the error return below is only reached after the failure paths have set 5
		// or 6.
		int errorCode = 0;
		String errorTitle = null;
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		String resultStr = null;
		
		String service = param.get("service");
		String id = param.get("id");
		String authToken = param.get("authtoken");

		// A missing id gives code 9 and a missing token gives code 10, both with the
		// incorrect-token message, so callers can tell which input was absent.
		if(TextUtils.isEmpty(id)) {
			return LoginClientResult.getErrorResult(getLoginActionType(), 9, 
					CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), null);
		}

		if(TextUtils.isEmpty(authToken)) {
			return LoginClientResult.getErrorResult(getLoginActionType(), 10, 
					CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), null);
		}

		ArrayList<NameValuePair> postParam = new ArrayList<NameValuePair>();
		postParam.add(new BasicNameValuePair("id", id));
		postParam.add(new BasicNameValuePair("authtoken", authToken));
		postParam.add(new BasicNameValuePair("platform", "android"));
		postParam.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));
		
		String prevHttpKeepAliveValue = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");
		
		webClient = new WebClient();
		boolean reserve = false;
		setKeepAliveIfNeeded(webClient, reserve);
		
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));
		
		if(getConnectionTimeout() > 0) {
			webClient.setConnectionTimeout(getConnectionTimeout());
		}
		if(getSocketTimeout() > 0) {
			webClient.setSocketTimeout(getSocketTimeout());
		}
		
		boolean error = false;
		try {
			// The login cookies are fetched again for the retry rather than reused from the first
			// call.
			error = !webClient.requestPost(String.format(AUTH_URI, service), postParam, 
					LoginCookieUtils.getLoginCookies());
			// retry once with keep-alive reconfigured
			if (error) {
				reserve = true;
				setKeepAliveIfNeeded(webClient, reserve);
				error = !webClient.requestPost(String.format(AUTH_URI, service), postParam, 
						LoginCookieUtils.getLoginCookies());
				if(error) {
					errorCode = 5;
					errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				}
			}
		}
		catch (SSLException e) {
			Log.e(TAG, "requestPost failed", e);
            error = true;
            errorCode = 6;
            errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}
		
		if(error) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}
		
		String content = webClient.getContentString(DEFAULT_ENCODING);

		if(! TextUtils.isEmpty(prevHttpKeepAliveValue)) {
			System.setProperty("http.keepAlive", prevHttpKeepAliveValue);
		}

		LoginActorResult actorResult = LoginActorResult.parseFromJsonString(content);
		
		resultStr = actorResult.getResult();
		// The result string is matched by substring in this order, so "200 OK" wins over every
		// other code, and 400 or 405 wins over the server's own title and message.
		if(resultStr.contains("200 OK")) {
			errorCode = 0;
			errorMessage = null;
		} else if(resultStr.contains("400") || resultStr.contains("405")) {
			errorCode = 3;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);
		}  else if(resultStr.contains("441")) {
			errorCode = 19;
			errorMessage = CommonUtils.getResourceString(R.string.kakao_account_itg_already_integrated);
		} else if(TextUtils.isEmpty(actorResult.getTitle()) || TextUtils.isEmpty(actorResult.getMessage())) {
			errorCode = 2;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);			
		} else {
			errorTitle = actorResult.getTitle();
			errorMessage = actorResult.getMessage();
			// For example, a result "410 ..." with a title and message gives code 7 with the
			// server's text, and "422 ..." gives code 4.
			if(resultStr.contains("406") || resultStr.contains("407") || resultStr.contains("408")
					|| resultStr.contains("420") || resultStr.contains("422")) {
				errorCode = 4;
			} else if(resultStr.contains("410")) {
				errorCode = 7;
			} else {
				// 500 and any other result
				errorCode = 2;
			}
		}

		ArrayList<Header> setCookieArray = new ArrayList<Header>();
		
		Header[] allHeaders = webClient.getHeaders("Set-Cookie");
		if(allHeaders != null && allHeaders.length > 0) {
			Collections.addAll(setCookieArray, allHeaders);
		}
		
		LoginClientResult result = null;
		if(errorCode == 0) {
			result = new LoginClientResult();
			result.setLoginAction(getLoginActionType());
			result.setUserId(actorResult.getUserid());
			result.setLoginId(actorResult.getLoginid());
			result.setToken(actorResult.getAuthToken());
			if(!setCookieArray.isEmpty()) {
				result.setLoginCookies(setCookieArray);
			}
			result.setAssociatedDaumId(actorResult.getDaumid());
			result.setRedirectUrl(actorResult.getRedirectUrl());
			result.setKakaoAccountLinked(actorResult.isKakaoAccountLinked());
			// The Kakao email id is passed through getStatusCheckedKakaoEmailId together with the
			// web login API value instead of being copied directly.
			result.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(
					actorResult.getKakaoWebLoginAPI(), actorResult.getKakaoEmailId()));
			result.setKakaoWebLoginAPI(actorResult.getKakaoWebLoginAPI());
			result.setTermOfLoginValidity(actorResult.getTermOfLoginValidity());
			result.setItgRelease(actorResult.isItgRelease());
		} else {
			// This overload also carries the server's button and redirect URL, so the caller can
			// show the server's prompt.
			result = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, 
					errorTitle, errorMessage, actorResult.getButton(), actorResult.getRedirectUrl());
			if(!setCookieArray.isEmpty()) {
				result.setLoginCookies(setCookieArray);
			}
		}
		
		webClient.cancel();
		
		return result;
	}

	@Override
	public int getLoginActionType() {
		// Action type 0 marks the regular login.
		return 0;
	}
}
