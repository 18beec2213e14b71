/*
 * Posts the current non-empty login cookies and a continue URL to a caller-supplied URL, asks for
 * JSON, and turns the reply into a LoginClientResult. doLogin builds a fresh WebClient, applies
 * the inherited keep-alive, user-agent and timeout settings, and tries the POST twice before
 * giving up. The JSON fields "status", "continue" and "message" decide success, the redirect
 * target and the error text. Any Set-Cookie headers are attached to the result on success and
 * failure alike. The process-wide http.keepAlive property is forced to false while the request
 * runs.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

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

public class LoginActorKakaoWebLogin extends LoginActor {
	private static final String TAG = "LoginActorKakaoWebLogin";
	
	public LoginClientResult doLogin(Context context, Map<String, String> param) {
		// Starts as the generic failure code 2; only the network (5), SSL (6) or JSON status paths
		// below replace it.
		int errorCode = 2;
		
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		String service = param.get("service");
		String url = param.get("url");
		
		// Without a target URL there is nothing to post, so it fails with code 2 before touching
		// any system property or client.
		if(TextUtils.isEmpty(url)) {
			return LoginClientResult.getErrorResult(getLoginActionType(), 2, 
					CommonUtils.getResourceString(R.string.login_error_failed_message), null);
		}
		
		// http.keepAlive is a JVM-wide property, so the old value is kept to be put back after the
		// response is read.
		String prevHttpKeepAliveValue = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");
		
		boolean reserve = false;
		
		webClient = new WebClient();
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
			webClient.addHeader("Accept", "application/json");
			ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("daumcookie", LoginCookieUtils.getLoginCookiesExceptEmptyValue()));
			list.add(new BasicNameValuePair("continue", getContinueUrl(param)));
			// requestPost reports failure by returning false; the result is inverted so error is
			// true when the post failed.
			error = !webClient.requestPost(url, list);
			
			// retry once with keep-alive reconfigured
			if (error) {
				// Setting reserve to true before the second try changes what setKeepAliveIfNeeded
				// applies; if this try also fails the result becomes the network error code 5.
				reserve = true;
				setKeepAliveIfNeeded(webClient, reserve);
				error = !webClient.requestPost(url, list);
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
		
		String continueUrl = null;
		try {
			JSONObject json = new JSONObject(content);
			// continue is read before status, so it holds whatever the server sent even when the
			// status later marks a failure.
			continueUrl = (String)json.get("continue");
			// Status is compared as a string, so {"status":"0","continue":"x"} gives code 0 and
			// redirect x, while any other status gives code 2 with the server's message.
			final String JSON_STATUS_SUCCESS = Integer.toString(0);
			boolean isSuccess = json.getString("status").equals(JSON_STATUS_SUCCESS);
			
			errorCode = isSuccess ? 0 : 2;
			
			if(isSuccess) {
				errorMessage = null;
			} else {
				errorMessage = (String)json.get("message");
			}
		} catch (JSONException e) {
			// Unparsable content or a missing status or message field leaves code 2 with the
			// generic failure message.
			Log.e("kakao-daum SSO","fail to parse kakao api result");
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
			result.setErrorCode(0);
			result.setRedirectUrl(continueUrl);
			if(! setCookieArray.isEmpty()) {
				result.setLoginCookies(setCookieArray);
			}
		} else {
			result = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, null, errorMessage);
			if(! setCookieArray.isEmpty()) {
				result.setLoginCookies(setCookieArray);
			}
		}
		
		// The client is cancelled only after its content and headers have been read.
		webClient.cancel();
		
		return result;
	}
	
	@Override
	public int getLoginActionType() {
		// Action type 8 is stamped on every result this actor builds.
		return 8;
	}
	
	private String getContinueUrl(Map<String, String> param) {
		// Falls back to the Daum home page when the caller gave no continue parameter or an empty
		// one.
		String continueUrl = param.get("continue");
		if(TextUtils.isEmpty(continueUrl)) {
			continueUrl = "http://www.daum.net";
		}
		
		return continueUrl;
	}
	
}
