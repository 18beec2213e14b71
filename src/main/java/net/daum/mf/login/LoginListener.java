/*
 * Callback contract for login, logout and status reports, plus the vocabulary these callbacks
 * share: integer error codes, Korean user-facing message strings, activity result codes and an
 * intent extra key.
 */
package net.daum.mf.login;

public interface LoginListener{
	
	
	/**
	 * Codes run without gaps from 0 (OK) to 20, and UNKNOWN stands apart at 99, so a new code can
	 * take 21 without a clash.
	 */
	public final static int LOGIN_ERROR_CODE_OK = 0;
	public final static int LOGIN_ERROR_CODE_IN_PROGRESS = 1;
	public final static int LOGIN_ERROR_CODE_FAILED = 2; //클라이언트 또는 서버 코드를 복호화할 수 없는 상태, 그 외 실패 건들...
	public final static int LOGIN_ERROR_CODE_INCORRECT_ACCOUNT = 3;
	public final static int LOGIN_ERROR_CODE_BLOCKED = 4;
	public final static int LOGIN_ERROR_CODE_NETWORK_ERROR = 5;
	public final static int LOGIN_ERROR_CODE_SSL_ERROR = 6;
	public final static int LOGIN_ERROR_CODE_LOGIN_RESTRICT = 7;
	public final static int LOGIN_ERROR_CODE_SERVER_ERROR = 8;
	public final static int LOGIN_ERROR_CODE_EMPTY_DAUMID = 9;
	public final static int LOGIN_ERROR_CODE_EMPTY_TOKEN = 10;
	/** failed auto login */
	public final static int LOGIN_ERROR_CODE_EMPTY_TOKEN_FROM_SHARED_PREFS = 11;
	/**
	 * Codes 11 to 13 separate where an empty token turned up: shared preferences, the account
	 * manager, or an unknown account.
	 */
	public final static int LOGIN_ERROR_CODE_EMPTY_TOKEN_FROM_ACCOUNT_MANAGER = 12;
	public final static int LOGIN_ERROR_CODE_EMPTY_TOKEN_BY_UNKNOWN_ACCOUNT = 13;

	/**
	 * These name the same two stores as codes 11 and 12, for the decode case.
	 */
	public final static int LOGIN_ERROR_CODE_DECODE_TOKEN_FROM_SHARED_PREFS = 14;
	public final static int LOGIN_ERROR_CODE_DECODE_TOKEN_FROM_ACCOUNT_MANAGER = 15;

	public final static int LOGIN_ERROR_CODE_LOGIN_SERVICE_CONNECTION = 16; //다음 로그인 서비스에 연결 실패

	public final static int LOGIN_ERROR_CODE_KAKAO_ACCOUNT_MISSING = 17; //카카오 계정이 없는 상태
	public final static int LOGIN_ERROR_CODE_DORMANCY = 18;
	public final static int LOGIN_ERROR_CODE_KAKAO_ACCOUNT_INTEGRATED = 19; //카카오 계정 통합이 된 상태
	public final static int LOGIN_ERROR_CODE_KAKAO_ACCOUNT_NEED_INTEGRATION = 20; //카카오 계정 통합이 필요한 상태

	public final static int LOGIN_ERROR_CODE_UNKNOWN = 99;

	/**
	 * These sit next to LOGIN_RESULT (9029), so the three values differ; LoginAccountLinkListener
	 * also uses 9029 for its own result code.
	 */
	public final static int KAKAO_ACCOUNT_LINK_RESULT = 9030;
	public final static int KAKAO_ACCOUNT_INTEGRATION_RESULT = 9031;

	public final static String LOGIN_ERROR_MSG_UNKNOWN = "알 수 없는 오류가 발생하여, 작업이 중단되었습니다. 잠시 후 다시 시도해 주세요.";
	public final static String LOGIN_ERROR_MSG_FAILED = "서비스 접속이 원활하지 않습니다. 잠시 후 다시 시도해 주세요. ";
	public final static String LOGIN_ERROR_MSG_IN_PROGRESS_LOGIN = "이미 로그인 시도 중입니다.";
	public final static String LOGIN_ERROR_MSG_IN_PROGRESS_LOGOUT = "이미 로그아웃 시도 중입니다.";

	/**
	 * There are three wordings of a credential failure (ID, password, combined) but only one
	 * INCORRECT_ACCOUNT code.
	 */
	public final static String LOGIN_ERROR_MSG_INCORRECT_ID = "입력한 아이디가 존재하지 않습니다. 아이디를 다시 한번 입력해 주세요.";
	public final static String LOGIN_ERROR_MSG_INCORRECT_PWD = "입력한 아이디와 비밀번호가 일치하지 않습니다. 아이디 혹은 비밀번호를 다시 한번 입력해 주세요.";
	public final static String LOGIN_ERROR_MSG_INCORRECT_ACCOUNT = "아이디 또는 비밀번호를 잘못 입력하셨습니다. 다시 입력해 주세요.";
	public final static String LOGIN_ERROR_MSG_INCORRECT_TOKEN = "로그아웃되었습니다. 비밀번호를 다시 한번 입력해 주세요.";
	public final static String LOGIN_ERROR_MSG_INCORRECT_ACCOUNT_AUTOLOGIN = "로그아웃되었습니다. 아이디와 비밀번호를 다시 한번 입력해 주세요.";

	public final static String LOGIN_ERROR_MSG_NETWORK_ERROR = "네트워크 연결이 불안정합니다. 잠시 후 다시 시도해 주세요.";

	public final static String LOGIN_ERROR_MSG_SSL_ERROR = "네트워크 연결 오류입니다. 잠시 후 다시 시도해 주세요.";

	public final static String LOGIN_ERROR_MSG_TEMPORARY_ERROR = "일시적인 오류입니다. 잠시 후 다시 시도해 주세요.";

	/**
	 * This text is identical to LOGIN_ERROR_MSG_NETWORK_ERROR, so the message alone does not
	 * separate a server error from a network error.
	 */
	public final static String LOGIN_ERROR_MSG_SERVER_ERROR = "네트워크 연결이 불안정합니다. 잠시 후 다시 시도해 주세요.";

	public final static String LOGIN_ERROR_MSG_BLOCKED = "로그인이 여러번 실패하여, 로그인을 임시 차단합니다.";
	public final static String LOGIN_ERROR_MSG_LOGIN_RESTRICT = "아이디가 보안조치 되었습니다. 웹에서 로그인 해주세요.";

	public final static int LOGIN_RESULT = 9029;


	public final static String EXTRA_LOGIN_STATUS = "extra.login.status";

	public void onLoginSuccess(LoginStatus loginStatus);
	public void onLoginFail(int errCode, String msg);
	public void onLoginStatus(LoginStatus loginStatus);

	/**
	 * Logout mirrors login with success and failure callbacks; the interface gives the deprecated
	 * onLogoutStart no default body, so every listener must still implement it.
	 */
	public void onLogoutSuccess(LoginStatus loginStatus);
	public void onLogoutFail(int errCode, String msg);

	@Deprecated
	public void onLogoutStart(LoginStatus avatar);
}
