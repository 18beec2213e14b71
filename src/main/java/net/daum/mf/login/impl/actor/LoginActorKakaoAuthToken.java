/*
 * Exchanges an access token for an auth token. The token, the platform and the library version are
 * posted to the kakaoauthtoken endpoint for the given service, and the JSON "result" text is
 * mapped to a code, title and message for a LoginClientResult. Unlike the other actors, it applies
 * configured connection and socket timeouts when they are positive. Results 440, 441 and 442 map
 * to codes 17, 19 and 20 with no message. Network failure, SSL failure and a missing token return
 * early.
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
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorKakaoAuthToken extends LoginActor {

	private static final String LOG_TAG = "LoginActorKakaoAuthToken";

	private static final String AUTH_URI = BASE_URL_PRODUCTION + "/accounts/kakaoauthtoken.do?url=http://(*)%s";

	@Override
	public int getLoginActionType() {
		// Action type 7 marks results from the access-token flow.
		return 7;
	}

	public LoginClientResult doLogin(Context context, Map<String, String> params) {
		LoginClientResult loginResult = null;

		boolean requestFailed = false;
		// Every branch of the result check below assigns its own code, so this starting 0 never
		// reaches a parsed result.
		int errorCode = 0;
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		String title = null;

		String service = params.get("service");
		String accessToken = params.get("access_token");

		// An empty or missing access token returns code 3 with the incorrect-token text, and no
		// request is sent.
		if (TextUtils.isEmpty(accessToken)) {
			return LoginClientResult.getErrorResult(getLoginActionType(),
					3, 
					CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), null);
		}

		ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new BasicNameValuePair("access_token", accessToken));
		postParams.add(new BasicNameValuePair("platform", "android"));
		postParams.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

		// Keep-alive is forced off globally and restored only after a body is read, and only if
		// the old value was non-empty.
		String oldHttpKeepAlive = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");

		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));
		// A timeout of zero or less leaves WebClient's own setting in place.
		if (getConnectionTimeout() > 0) {
			webClient.setConnectionTimeout(getConnectionTimeout());
		}

		if (getSocketTimeout() > 0) {
			webClient.setSocketTimeout(getSocketTimeout());
		}

		try {
			// A false return leads to one retry with keep-alive enabled; a second false gives code
			// 5, and an SSLException is logged and gives code 6.
			if (!webClient.requestPost(String.format(AUTH_URI, service), postParams, LoginCookieUtils.getLoginCookies())) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(String.format(AUTH_URI, service), postParams, LoginCookieUtils.getLoginCookies())) {
					requestFailed = true;
					errorCode = 5;
					errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				}
			}
		} catch (SSLException e) {
			Logging.error(LOG_TAG, "requestPost failed", e);
			requestFailed = true;
			errorCode = 6;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}

		if (requestFailed) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}

		String respContent = webClient.getContentString(DEFAULT_ENCODING);

		if (!TextUtils.isEmpty(oldHttpKeepAlive)) {
			System.setProperty("http.keepAlive", oldHttpKeepAlive);
		}

		LoginActorResult jsonResultVO = LoginActorResult.parseFromJsonString(respContent);

		String strResult = jsonResultVO.getResult();

		// The checks run in order and the first substring match wins, so a result containing "441"
		// gives 19 even if it also contains "400". Codes 17, 19 and 20 leave errorMessage null, so
		// the caller must rely on the code alone.
		if (strResult.contains("200 OK")) {
			// success
			errorCode = 0;
			errorMessage = null;
		} else if(strResult.contains("440")) {
			errorCode = 17;
			errorMessage = null;
		} else if(strResult.contains("441")) {
			//already integrated
			errorCode = 19;
			errorMessage = null;
		} else if(strResult.contains("442")) {
			errorCode = 20;
			errorMessage = null;
		} else if (strResult.contains("400")||strResult.contains("405")) {
			//400 / 405 - wrong token
			errorCode = 3;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);

		} else if (!TextUtils.isEmpty(jsonResultVO.getTitle()) && !TextUtils.isEmpty(jsonResultVO.getMessage()) ) {

			// Here the server's title and message are kept for every sub-case, including the
			// blocked codes 406 to 422, which get code 4 without local replacement texts.
			title = jsonResultVO.getTitle();
			errorMessage = jsonResultVO.getMessage();
			if (strResult.contains("406") ||	strResult.contains("407") || strResult.contains("408")
					|| strResult.contains("420") || strResult.contains("422")) {
				errorCode = 4;
			} else if (strResult.contains("410")) {
				errorCode = 7;
			} else if (strResult.contains("500")) {
				// unknown error
				errorCode = 2;
			} else {
				errorCode = 2;
			}
		} else {
			errorCode = 2;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		}

		// Set-Cookie headers are gathered for both outcomes and attached to success and failure
		// results alike.
		Header[] errorHeaders = webClient.getHeaders("Set-Cookie");
		ArrayList<Header> loginHeaders = new ArrayList<Header>();
		if(errorHeaders != null && errorHeaders.length > 0)
			Collections.addAll(loginHeaders, errorHeaders);

		if (errorCode == 0) {
			// success - prepare result data

			loginResult = new LoginClientResult();

			loginResult.setLoginAction(getLoginActionType());

			loginResult.setUserId(jsonResultVO.getUserid());
			loginResult.setLoginId(jsonResultVO.getLoginid());
			loginResult.setAssociatedDaumId(jsonResultVO.getDaumid());
			// The email id is stored as received, without the status check used by the credential
			// flow.
			loginResult.setKakaoEmailId(jsonResultVO.getKakaoEmailId());
			loginResult.setToken(jsonResultVO.getAuthToken());
			if(!loginHeaders.isEmpty())
				loginResult.setLoginCookies(loginHeaders);			
			
			loginResult.setKakaoAccountLinked(jsonResultVO.isKakaoAccountLinked());

			loginResult.setRedirectUrl(jsonResultVO.getRedirectUrl());
			loginResult.setKakaoWebLoginAPI(jsonResultVO.getKakaoWebLoginAPI());
			loginResult.setTermOfLoginValidity(jsonResultVO.getTermOfLoginValidity());
			loginResult.setItgRelease(jsonResultVO.isItgRelease());

		} else {
			// failed
			loginResult = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, title, errorMessage, 
					jsonResultVO.getButton(), jsonResultVO.getRedirectUrl());
			
			if(!loginHeaders.isEmpty())
				loginResult.setLoginCookies(loginHeaders);
		}

		// Cancelled only after the body and headers have been read, on every path that parsed a
		// reply.
		webClient.cancel();

		return loginResult;
	}
}
