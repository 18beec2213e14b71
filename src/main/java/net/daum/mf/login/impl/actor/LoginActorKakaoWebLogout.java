/*
 * Logs out of a Kakao web session by sending the given cookies to the given URL, first as a GET
 * and, if that fails, as a POST without parameters. As with the other actors, http.keepAlive is
 * forced to false around the request and the inherited webClient field is replaced with a new
 * client. A request counts as successful only when the final HTTP status is 200 or 302. The result
 * then carries any Set-Cookie headers and a redirect URL derived from the logout URL.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

import javax.net.ssl.SSLException;

import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

public class LoginActorKakaoWebLogout extends LoginActor {
	public LoginClientResult doLogout(Context context, String service,
			String url, String cookies) {
		// Stays 2 unless a network or SSL failure replaces it, so a response with an unexpected
		// status reports the generic failure.
		int errorCode = 2;
		
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		String logoutUrl = url;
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
			error = !webClient.requestGetWithCookie(logoutUrl, cookies);
			// fall back to a POST with keep-alive reconfigured
			if (error) {
				reserve = true;
				setKeepAliveIfNeeded(webClient, reserve);
				// requestPost is called with null parameters here, so the fallback sends only the
				// cookies.
				error = !webClient.requestPost(logoutUrl, null, cookies);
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

        // A 302 counts as success along with 200; any other status, for example 404, returns code
        // 2 with no cookies.
        if(webClient.getStatusCode() != HttpStatus.SC_OK && webClient.getStatusCode() != HttpStatus.SC_MOVED_TEMPORARILY) {
        	LoginClientResult errorResult = LoginClientResult.getErrorResult(getLoginActionType(),
        			errorCode, errorMessage, null);
        	return errorResult;
        }
		
        LoginClientResult result = new LoginClientResult();

		ArrayList<Header> setCookieArray = new ArrayList<Header>();
		Header[] allHeaders = webClient.getHeaders("Set-Cookie");
		if(allHeaders != null && allHeaders.length > 0) {
			Collections.addAll(setCookieArray, allHeaders);
		}
		// Unlike the login actors, the cookie list is set on the result even when it is empty.
		result.setLoginCookies(setCookieArray);
						
		result.setRedirectUrl(LoginUtil.getKakaoContinueUrl(url));
		result.setLoginAction(getLoginActionType());            
		return result;
	}
	@Override
	public int getLoginActionType() {
		// Returns 1, the same action type as the regular logout actor.
		return 1;
	}
}
