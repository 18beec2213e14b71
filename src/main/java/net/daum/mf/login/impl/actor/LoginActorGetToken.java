/*
 * Exchanges an id and password for an auth token and turns the reply into a LoginClientResult. The
 * credentials, the simplelogin flag, the platform and the library version are posted to the
 * createauthtoken endpoint for the given service, and the JSON "result" text is then mapped to an
 * error code, title and message. The post is tried twice: first with keep-alive off, then once
 * more after setKeepAliveIfNeeded(webClient, true). The webClient field inherited from LoginActor
 * holds the response until its body and Set-Cookie headers are read, and it is cancelled once a
 * reply has been parsed. Missing input, network failure and SSL failure return early with an error
 * result.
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

public class LoginActorGetToken extends LoginActor {
	
	private static final String TAG = "LoginActorGetToken";
	
	private static final String AUTH_URI = BASE_URL_PRODUCTION
			+ "/accounts/createauthtoken.do?url=http://(*)%s";

	@Override
	public int getLoginActionType() {
		// Action type 2 is stamped on every result this actor builds, whether it succeeds or
		// fails.
		return 2;
	}

	public LoginClientResult doGetToken(Context context,
			Map<String, String> params) {
		LoginClientResult loginResult = null;

		boolean requestFailed = false;
		// Starts at 2, the generic failure code, which remains for any reply that no branch below
		// recognizes.
		int errorCode = 2;
		String errorMessage = CommonUtils
				.getResourceString(R.string.login_error_failed_message);
		String title = null;

		String loginId = params.get("id");
		String loginPwd = params.get("pw");
		String service = params.get("service");
		String simpleLogin = params.get("simplelogin");

		// An empty or missing id or password stops here with code 3 before any network traffic;
		// only the password case uses the incorrect-password text.
		if (TextUtils.isEmpty(loginId)) {
			return LoginClientResult.getErrorResult(getLoginActionType(),
					3,
					context.getString(R.string.login_error_failed_message),
					null);
		}

		if (TextUtils.isEmpty(loginPwd)) {
			return LoginClientResult.getErrorResult(
					getLoginActionType(),
					3,
					CommonUtils
							.getResourceString(R.string.login_error_incorrect_pwd_message),
					null);
		}

		ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new BasicNameValuePair(
				"id", loginId));
		postParams.add(new BasicNameValuePair(
				"pw", loginPwd));
		postParams.add(new BasicNameValuePair("simplelogin",
				simpleLogin));
		postParams.add(new BasicNameValuePair("platform", "android"));
		postParams.add(new BasicNameValuePair("version",
				MobileLoginLibrary.getInstance().getVersion()));

		// The JVM-wide http.keepAlive property is saved and forced off for this request. It is put
		// back only after a response body has been read, and only when it had a non-empty value
		// before.
		String oldHttpKeepAlive = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", "false");

		webClient = new WebClient();
		
		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(context, service));

		try {
			// A false return triggers one retry with keep-alive enabled on the client, and only a
			// second false sets code 5. An SSLException on either attempt sets code 6 instead.
			if (!webClient.requestPost(String.format(AUTH_URI, service),
					postParams, LoginCookieUtils.getLoginCookies())) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(
						String.format(AUTH_URI, service), postParams,
						LoginCookieUtils.getLoginCookies())) {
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

		String respContent = webClient.getContentString(DEFAULT_ENCODING);
		
		if (!TextUtils.isEmpty(oldHttpKeepAlive)) {
			System.setProperty("http.keepAlive", oldHttpKeepAlive);
		}

		// The result string is matched by substring and the first matching check wins, so a result
		// holding both "400" and "405" is treated as a wrong account.
		LoginActorResult jsonResultVO = LoginActorResult.parseFromJsonString(respContent);

		String strResult = jsonResultVO.getResult();

		if (strResult.contains("200 OK")) {
			// success
			errorCode = 0;
			errorMessage = null;
		} else if (strResult.contains("400")) {
			// 400 - wrong account
			errorCode = 3;
			errorMessage = CommonUtils
					.getResourceString(R.string.login_error_incorrect_account_message);
		} else if (strResult.contains("405")) {
			// 405 - wrong password
			errorCode = 3;
			errorMessage = CommonUtils
					.getResourceString(R.string.login_error_incorrect_pwd_message);
		} else if (strResult.contains("404")) {
			// 404 - wrong id
			errorCode = 3;
			errorMessage = CommonUtils
					.getResourceString(R.string.login_error_incorrect_id_message);
		} else if (strResult.contains("441")) {
			// already integrated
			errorCode = 19;
			errorMessage = CommonUtils.getResourceString(R.string.kakao_account_itg_already_integrated);
		} else if (!TextUtils.isEmpty(jsonResultVO.getTitle())
				&& !TextUtils.isEmpty(jsonResultVO.getMessage())) {

			// The server's title and message are used only when both are non-empty. Results 406,
			// 407, 408, 420 and 422 then get code 4 with local blocked texts, while 410 keeps the
			// server texts with code 7.
			title = jsonResultVO.getTitle();
			errorMessage = jsonResultVO.getMessage();

			if (strResult.contains("406") || strResult.contains("407")
					|| strResult.contains("408") || strResult.contains("420")
					|| strResult.contains("422")) {
				errorCode = 4;
				if (strResult.contains("420")) {//black list ip
					errorMessage = CommonUtils.getResourceString(R.string.login_error_blackip_message);
					title = CommonUtils.getResourceString(R.string.login_error_blackip_title);
					// For 420 the first server button is relabelled with the local help text, so
					// this branch needs getButton() to hold at least one entry.
					jsonResultVO.getButton().get(0).setTitle(CommonUtils.getResourceString(R.string.login_error_help_botton));
				} else {
					errorMessage = CommonUtils
							.getResourceString(R.string.login_error_blocked_message);
					title = CommonUtils
							.getResourceString(R.string.login_error_blocked_title);
				}
			} else if (strResult.contains("410")) {
				errorCode = 7;
			} else if (!strResult.contains("500") && strResult.contains("409")) {
				// A 409 gets the invalid-corp texts only when the result does not also contain
				// "500"; a result with "500" keeps the server texts and code 2.
				errorCode = 2;
				errorMessage = CommonUtils.getResourceString(R.string.login_error_invalid_corp_message);
				title = CommonUtils.getResourceString(R.string.login_error_invalid_corp_title);
			} else if (strResult.contains("500")) {

				// unknown error
				errorCode = 2;
			} else {
				errorCode = 2;
			}
		} else {
			// A reply without both a title and a message falls back to the generic failed message.
			errorCode = 2;
			errorMessage = CommonUtils
					.getResourceString(R.string.login_error_failed_message);
		}
		
		// Set-Cookie headers are gathered for both outcomes, so a failed result can still carry
		// cookies to the caller.
		Header[] errorHeaders = webClient.getHeaders("Set-Cookie");
		ArrayList<Header> loginHeaders = new ArrayList<Header>();
		if(errorHeaders != null && errorHeaders.length > 0)
			Collections.addAll(loginHeaders, errorHeaders);

		// Only code 0 copies account fields from the response; the login id comes from the
		// request, not the reply.
		if (errorCode == 0) {
			// success - prepare result data

			loginResult = new LoginClientResult();
			
			loginResult.setLoginAction(getLoginActionType());
			
			if (!loginHeaders.isEmpty())
				loginResult.setLoginCookies(loginHeaders);

			loginResult.setLoginId(loginId);
			loginResult.setAssociatedDaumId(jsonResultVO.getDaumid());
			loginResult.setUserId(jsonResultVO.getUserid());
			loginResult.setToken(jsonResultVO.getAuthToken());
			loginResult.setRedirectUrl(jsonResultVO.getRedirectUrl());
			loginResult.setKakaoAccountLinked(jsonResultVO.isKakaoAccountLinked());
			// The email id goes through getStatusCheckedKakaoEmailId together with the web-login
			// API value before it is stored.
			loginResult.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(jsonResultVO.getKakaoWebLoginAPI(), jsonResultVO.getKakaoEmailId()));
			loginResult.setKakaoWebLoginAPI(jsonResultVO.getKakaoWebLoginAPI());
			loginResult.setTermOfLoginValidity(jsonResultVO.getTermOfLoginValidity());
			loginResult.setItgRelease(jsonResultVO.isItgRelease());
		} else {
			// failed
			loginResult = LoginClientResult.getErrorResult(getLoginActionType(),
					errorCode, title, errorMessage, jsonResultVO.getButton(), jsonResultVO.getRedirectUrl());
			
			if(!loginHeaders.isEmpty())
				loginResult.setLoginCookies(loginHeaders);
			
		}
		
		// Reached on every path that parsed a reply, after all reads from webClient are finished.
		webClient.cancel();
		
		return loginResult;
	}
}
