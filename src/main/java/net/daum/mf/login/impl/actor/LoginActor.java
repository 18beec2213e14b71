/*
 * Base for login request actors, holding shared JSON response keys, request parameter names,
 * result-status strings and the login base URL. Each instance also carries network timeouts and
 * the WebClient a subclass creates for a request. Subclasses report their kind through
 * getLoginActionType, while cancel and setKeepAliveIfNeeded act on a client.
 */
package net.daum.mf.login.impl.actor;

import android.os.Build;

import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Constant;

public abstract class LoginActor {

	public static String KEY_USER_ID = "userid";
	public static String KEY_ITG_RELEASE = "itgRelease";
	public static String KEY_DAUM_ID = "daumid";
	public static String KEY_RESULT_CODE = "result";
	/**
	 * Same field name as KEY_RESULT_CODE, so both read the "result" value of a response.
	 */
	public static String KEY_STATUS_CODE = "result";

	public static String KEY_LOGIN_ID = "loginid";
	public static String KEY_MESSAGE = "message";
	public static String KEY_TITLE = "title";
	public static String KEY_BUTTON = "button";

	public static String KEY_TERM_OF_LOGIN_VALIDITY = "termOfLoginValidity";
	public static String KEY_AUTH_TOKEN = "authToken";

	public static String KEY_KAKAO_ACCOUNT_LINKED = "isKakaoAccountLinked";
	public static String KEY_KAKAO_WEB_LOGIN_API = "kakaoWebLoginAPI";
	public static String KEY_REDIRECT_URL = "redirectUrl";
	public static String KEY_KAKAO_EMAIL_ID = "kakaoEmailId";

	public static String DEFAULT_ENCODING = "utf-8";

	public static final String LOGIN_PARAM_LOGIN_ID = "id";
	public static final String LOGIN_PARAM_PASSWORD = "pw";
	public static final String LOGIN_PARAM_SIMPLE_LOGIN = "simplelogin";
	public static final String LOGIN_PARAM_KAKAOWEB_COOKIE = "daumcookie";
	public static final String LOGIN_PARAM_KAKAOWEB_CONTINUE = "continue";

	public static final String LOGIN_PARAM_ACCESS_TOKEN = "access_token";

	public static final String LOGIN_PARAM_AUTH_TOKEN = "authtoken";

	public static final String LOGIN_PARAM_SERVICE_NAME = "service";
	public static final String LOGIN_PARAM_PLATFORM = "platform";
	public static final String LOGIN_PARAM_VERSION = "version";
	public static final String LOGIN_PARAM_URL = "url";

	/**
	 * Full status texts; the codes below are bare numbers, suited to substring checks on a
	 * response's result field.
	 */
	public static final String LOGIN_STATUS_SUCCESS = "200 OK";
	public static final String LOGIN_STATUS_LOGGED_IN = "201 Logged In";
	public static final String LOGIN_STATUS_LOGGED_OUT = "202 Not Logged In";

	public static final String LOGIN_STATUS_BAD_REQUEST = "400";
	public static final String LOGIN_STATUS_PWD_MISMATCH = "405";
	public static final String LOGIN_STATUS_CAPTCHA = "406";
	public static final String LOGIN_STATUS_NEWLY_BLOCKED = "407";
	public static final String LOGIN_STATUS_TEMPORARILY_BLOCKED = "408";

	public static final String LOGIN_STATUS_LOGIN_RESTRICT = "410";

	public static final String LOGIN_STATUS_CORP_AUTH_REQUIRED = "409";
	public static final String LOGIN_STATUS_DORMANCY = "411";
	public static final String LOGIN_STATUS_ABUSING_IP_BLOCKED = "420";
	public static final String LOGIN_STATUS_GLOBAL_BLACK_IP_BLOCKED = "422";
	public static final String LOGIN_STATUS_INTERNAL_SERVER_ERROR = "500";

	public static final String LOGIN_STATUS_SERVER_NOT_FOUND = "404";

	public static final String LOGIN_STATUS_NOT_LINKED_KAKAOACCOUNT = "440";
	public static final String LOGIN_STATUS_KAKAOACCOUNT_INTAGRATED = "441";
	public static final String LOGIN_STATUS_KAKAOACCOUNT_NEED_INTEGRATION = "442";

	protected static final String HTTP_HEADER_NAME_COOKIES = "Set-Cookie";

	/**
	 * Evaluated once when the class is initialized, so every URL built from it uses the domain
	 * returned at that moment.
	 */
	protected static final String BASE_URL_PRODUCTION = Constant.getLoginDomain();

	/**
	 * Stored and returned by the accessors; nothing in this class applies them to a WebClient.
	 */
	private int connectionTimeout;
	private int socketTimeout;

	/**
	 * Assigned by a subclass when it starts a request; cancel acts on whichever client was
	 * assigned last.
	 */
	protected WebClient webClient = null;

	/**
	 * 로그인 액션의 종류를 리턴해줌
	 */
	public abstract int getLoginActionType();

	/**
	 * 통신에 걸리는 타임아웃을 설정
	 */
	public void setNetworkTimeout(int connectionTimeout, int socketTimeout) {
		this.connectionTimeout = connectionTimeout;
		this.socketTimeout = socketTimeout;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}

	/**
	 * 통신을 취소하고 자원들을 정리해주는 메소드
	 */
	public void cancel() {
		// Null until a subclass starts a request, so cancelling earlier does nothing.
		if (webClient != null)
			webClient.cancel();
	}

	/**
	 * Acts on the client passed in rather than the field, and leaves it unchanged on the one
	 * excluded model; the model name is compared ignoring case.
	 */
	public void setKeepAliveIfNeeded(WebClient webClient, boolean keepAlive) {
		// IM-A830S 단말에서는 keep-alive 설정을 하지 않음
		if (!Build.MODEL.equalsIgnoreCase("IM-A830S")) {
			webClient.setKeepAlive(keepAlive);
		}
	}
}
