/*
 * Logs out of the Daum accounts service by posting platform and library version, with the caller's
 * cookies, to the fixed logout endpoint. A failed first post is retried once without parameters.
 * The response must then have status 200 or 302 to count as a success. The result holds any
 * Set-Cookie headers and a redirect URL scraped from a replace("...") call in the page body. The
 * JVM-wide http.keepAlive property is forced to false during the request.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorLogout extends LoginActor {
	private static final String LOGOUT_URL = BASE_URL_PRODUCTION + "/accounts/logout.do";

	public LoginClientResult doLogout(Context context, String service,
			String cookies) {
		// Remains 2 unless a network (5) or SSL (6) failure replaces it, so an unexpected HTTP
		// status is reported with this generic code.
		int errorCode = 2;
		
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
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

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("platform", "android"));
		params.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

		boolean error = false;
		try {
			error = !webClient.requestPost(LOGOUT_URL, params, cookies);
			// retry once without parameters and with keep-alive reconfigured
			if (error) {
				reserve = true;
				setKeepAliveIfNeeded(webClient, reserve);
				error = !webClient.requestPost(LOGOUT_URL, null, cookies);
				if(error) {
					errorCode = 5;
					errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				}
			}
		} catch (SSLException e) {
			error = true;
			errorCode = 6;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}
		
		if(error) {
			return LoginClientResult.getErrorResult(getLoginActionType(),
					errorCode, errorMessage, null);
		}
		if(! TextUtils.isEmpty(prevHttpKeepAliveValue)) {
			System.setProperty("http.keepAlive", prevHttpKeepAliveValue);
		}

		// Both 200 and a 302 redirect count as a completed logout; anything else, for example 500,
		// returns code 2.
		if(webClient.getStatusCode() != HttpStatus.SC_OK && webClient.getStatusCode() != HttpStatus.SC_MOVED_TEMPORARILY) {
			LoginClientResult errorResult = LoginClientResult.getErrorResult(getLoginActionType(),
					errorCode, errorMessage, null);
			return errorResult;
		}

		LoginClientResult result = new LoginClientResult();

		ArrayList<Header> setCookieArray = new ArrayList<Header>();
		Header[]allHeaders = webClient.getHeaders("Set-Cookie");
		if(allHeaders != null && allHeaders.length > 0) {
			Collections.addAll(setCookieArray, allHeaders);
			// Cookies are attached only when the response set at least one; otherwise the result's
			// cookie list is left unset.
			result.setLoginCookies(setCookieArray); 
		}
		result.setLoginAction(getLoginActionType());
		result.setRedirectUrl(getRedirectUrl(webClient));
		
		return result;
	}
	
	// Takes the target of the page's replace("...") script call; exit URLs and unparsable pages give null.
	private String getRedirectUrl(WebClient webClient) {
		try {
			String content = webClient.getContentString(DEFAULT_ENCODING);
			// For a body containing location.replace("next"); the first split keeps the text after
			// replace(" and the second cuts at "); giving next, while a body without replace("
			// fails on index 1 and falls to the catch.
			String url = content.split("replace\\(\"")[1].split("\"\\);")[0];
			if(LoginUtil.isExitUrl(url)) {
				url = null;
			}

			return url;
		} catch(Exception e) {
			return null;
		}
	}

	@Override
	public int getLoginActionType() {
		// Returns 1, the same action type as the Kakao web logout actor.
		return 1;
	}
}
