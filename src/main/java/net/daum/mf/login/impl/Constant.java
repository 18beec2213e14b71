/*
 * Collects the login module's shared constants: intent-extra and result keys, activity request
 * codes, service status codes, and web URLs. The URL fields without initializers are filled once
 * by the static block. Each is a domain helper result, which inserts a phase-dependent prefix from
 * LoginPhase before the host name, plus a fixed path. Those fields keep whatever phase was current
 * when the class was initialized, while calling a domain helper directly reflects the phase at the
 * moment of the call. KAKAO_LOGIN_TYPE pairs a LOGIN_TYPE with an SDK_AUTH_TYPE, and its static
 * predicates sort a value into those groups.
 */
package net.daum.mf.login.impl;

import net.daum.mf.login.LoginPhase;

public final class Constant {
	
	/**
	 * Every glue constant below is built by concatenating onto this prefix, so all of them share
	 * the same scheme; they remain compile-time constants because only literals are joined.
	 */
	public static final String LOGIN_GLUE = "daumloginglue://"; 
	public static final String LOGIN_GLUE_ERROR = LOGIN_GLUE + "error"; 
	public static final String EXTRA_KEY_ERROR_MESSAGE = "extra.key.error.message";
	
	/**
	 * These values differ only in the action query value after the shared prefix, so code
	 * comparing incoming glue strings must compare the whole string, not just the prefix.
	 */
	public static final String LOGIN_GLUE_WEBVIEW_LOGIN = LOGIN_GLUE + "login?action=webviewlogin";
	public static final String LOGIN_GLUE_UPDATE_LOGIN_INFO 	= LOGIN_GLUE + "login?action=updatelogininfo";
	public static final String LOGIN_GLUE_ITG_SSO_LOGIN 		= LOGIN_GLUE + "login?action=itgssologin";
	public static final String LOGIN_GLUE_ITG_SSO_LOGIN_FAIL 	= LOGIN_GLUE + "login?action=itgssologinfail";
	public static final String LOGIN_GLUE_KAKAO_ACCOUNT_UNLINK 	= LOGIN_GLUE + "login?action=kakaoaccountunlink";
	public static final String LOGIN_GLUE_WITHDRAW_MEMBER 		= LOGIN_GLUE + "login?action=withdrawmember";
	
	
	public static final String CUSTOMER_SERVICE_URL = "https://cs.daum.net/m/faq/site/297";
	public static final String PRIVACY_URL = "http://policy.daum.net/docs/privacy";
	public static final String SERVICE_POLICY_URL = "http://policy.daum.net/docs/policy";
	
	public static final int MAX_SIMPLE_LOGIN_COUNT = 5;
	/**
	 * Blank finals: Java requires each of these to be assigned exactly once in the static block
	 * below, so adding a field here without an assignment there will not compile.
	 */
	public static final String JOIN_BY_PHONE_URL;
	public static final String FIND_ID_URL; 
	public static final String FIND_PASSWORD_URL; 
	public static final String MY_INFO_URL;
	public static final String WEB_LOGINVIEW_NEW_URL;
	public static final String WEB_LOGIN_SIGNIN_FORM;
	public static final String WEB_LOGOUT_NEW_URL;
	public static final String WEB_LOGOUT_NEW_NOSSL_URL;
	public static final String WEB_LOGIN_KAKAO_SSO_TOKEN_LOGIN_URL; // 카카오 SSO 로그인
	/**
	 * Unlike the neighbouring URL fields, this holds only a path with no scheme or host, so a
	 * caller has to prepend a domain itself.
	 */
	public static final String WEB_KAKAO_AUTH_LOGIN_FORM_PATH = "/kakao_accounts/view/login"; // 카카오 계정 로그인
	
	public static final String WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL; 
	public static final String WEB_KAKAO_ACCOUNT_LINK_FORM_URL_MOBILE; 
	public static final String WEB_KAKAO_ACCOUNT_LINK_FORM_URL; 
	public static final String WEB_KAKAO_ACCOUNT_LOGOUT_URL; // 로그아웃 URL
	public static final String WEB_KAKAO_ACCOUNT_LOGOUT_URL2; // 로그아웃 URL2
	public static final String WEB_KAKAO_ACCOUNT_XLOGOUT_URL; // 카카오계정 로그아웃 URL
	public static final String WEB_KAKAO_ACCOUNT_ITG_SSO_URL; // 카카오 SSO 로그인
	public static final String WEB_KAKAO_ACCOUNT_ITG_SSO_LOGOUT_URL; // 카카오 로그아웃.
	public static final String WEB_PROXY_ITG_JOIN_URL; 
	public static final String WEB_JOIN_URL;
	
	public static final String WEB_KAKAO_AUTH_UNIFY_URL;  // 계정 연동 (카카오 통합)
	public static final String WEB_KAKAO_ACCOUNT_UNIFY_URL; // 카카오 계정 연동
	
	public static final String WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL; // 디비 통합
	public static final String WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL; // 메일 계정 생성
	
	public static final String KAKAOCORP_URL = "https://www.kakaocorp.com/main";
	
	public static final String ITG_TOKEN_PREFIX = "ITG_";

	/** 카카오 간편로그인 웹 쿠키 생성을 위한 계정 유형 구분값 */
	public static final String EXTRA_KEY_ACCOUNT_TYPE_FOR_COOKIELOGIN = "extra.key.account.type";
	
	/** 카카오 간편로그인시 카카오계정 리다이렉션 URL로 지정 값 */
	public static final String EXTRA_KEY_REDIRECT_URL = "extra.key.redirect.url";
	
	/** 카카오계정 간편로그인 요청 */
	public static final String EXTRA_KEY_KAKAO_LOGIN = "extra.key.kakao.login";
	
	/**
	 * Key under which LoginAccountLinkApi places its LoginResultReceiver in the intent extras, and
	 * only when it was built with a single listener.
	 */
	public static final String EXTRA_SINGLE_CALLBACK_RESULT_RECEIVER = "extra.single.callback.result.receiver";
	
	public static final String JOIN_HELP_URL = "https://cs.daum.net/m/faq/site/297";
	
	public static final String KEY_COOKIE_SECURE_KEY = "net.daum.mf.login.cookie.secure.key";
	public static final String KEY_AUTHTOKEN_SECURE_KEY = "net.daum.mf.login.authtoken.secure.key";

	public static final String RESULT_KEY_ERROR_CODE = "result.key.error.code";	
	public static final String RESULT_KEY_ERROR_MESSAGE = "result.key.error.message";	
	
	public static final String RESULT_KEY_LOGIN_ID = "result.key.login.id";	

	public static final String RESULT_KEY_LOGIN_ACCOUNT = "result.key.login.account";	
	
	public static final String RESULT_KEY_LOGIN_LINK_TOKEN = "result.key.login.link.token";	

	/**
	 * Status codes for the account service; 5 through 8 are not assigned, and INVALID sits at 9.
	 */
	public static final int LOGIN_ACCOUNT_SERVICE_ENABLED = 0;
	public static final int LOGIN_ACCOUNT_SERVICE_MISSING = 1;
	public static final int LOGIN_ACCOUNT_SERVICE_VERSION_UPDATE_REQUIRED = 2;
	public static final int LOGIN_ACCOUNT_SERVICE_DISABLED = 3;
	public static final int LOGIN_ACCOUNT_SERVICE_NEED_TO_RUN = 4;
	public static final int LOGIN_ACCOUNT_SERVICE_INVALID = 9;
	
	/**
	 * The request codes in this class are all distinct values, because onActivityResult tells
	 * returning activities apart only by this number; a new code should not reuse one of them.
	 */
	public static final int REQUEST_FILE_UPLOAD = 3000;
	public static final int REQUEST_PERMISSON_CAMERA = 4000;
	public static final int REQUEST_PERMISSON_READ_EXSTORAGE = 4010;
	public static final int REQUEST_PERMISSON_WRITE_EXSTORAGE = 4020;
	
	/** 직접 로그인 화면을 열기 위한 액티비티 request code */
	public static final int REQUEST_DIRECT_LOGIN = 1234;
	/**
	 * One above REQUEST_DIRECT_LOGIN, so the two direct-login results can be told apart in the
	 * same result handler.
	 */
	public static final int REQUEST_DIRECT_LOGIN_TO_LOGIN_HOME = 1235;
	/** 간편로그인 해야 할 때 필요한 액티비티 request code */
	public static final int REQUEST_CONVERT_TO_SIMPLE = 1125;
	/** 마이 홈으로 이동하기 위한 액티비티 request code */
	public static final int REQUEST_MY_HOME = 1126;
	/** 리다이렉션 처리를 위해 사용될 Request code */
	public static final int REQUEST_REDIRECT_URL = 2000;

	/** 간편로그인 가능한 최소 버전 */
	public static final int MIN_VERSION_CODE_SIMPLE_LOGIN_SUPPORT = 120;
	/** ITG 간편로그인 가능한 최소 버전 */
	public static final int MIN_VERSION_CODE_ITG_SIMPLE_LOGIN_SUPPORT = 363;
	
	/**
	 * The package name and the fully qualified class name together identify one component; the
	 * class name lies inside that package.
	 */
	public static final String AUTHENTICATOR_PACKAGE_NAME = "net.daum.android.daum";
	public static final String AUTHENTICATOR_CLASS_NAME = "net.daum.android.daum.accountmanage.LoginAccountService";
	
	public static final String EMPTY_GROUP_REFRESH_TOKEN = "empty_group_refresh_token";
	public static final String EMPTY_REFRESHTOKEN = "empty_refreshToken";
	public static final String PARAM_TOKEN_TYPE_API = "token_type=api";
	
	public static final String NOT_MATCHED_ACCOUNT_ID = "not_matched_account_id";  

	static {
		// Runs once, when the class is first initialized. Each line calls its domain helper
		// afresh, so the order of the lines does not matter, but the phase read at that moment is
		// baked into every field.
		JOIN_BY_PHONE_URL = getMemberDomain() + "/m/join/terms";
		FIND_ID_URL = getMemberDomain() + "/m/find/id.do";
		FIND_PASSWORD_URL = getMemberDomain() + "/m/find/password.do";
		MY_INFO_URL = getMemberDomain() + "/m/home.daum";
		WEB_LOGINVIEW_NEW_URL = getLoginDomain() + "/accounts/loginform.do";
		WEB_LOGIN_SIGNIN_FORM = getLoginDomain() + "/accounts/signinform.do";
		WEB_LOGOUT_NEW_URL = getLoginDomain() + "/accounts/logout.do";
		// Built exactly like WEB_LOGOUT_NEW_URL, so the two fields hold the same string.
		WEB_LOGOUT_NEW_NOSSL_URL = getLoginDomain() + "/accounts/logout.do";
		WEB_LOGIN_KAKAO_SSO_TOKEN_LOGIN_URL = getLoginDomain() + "/accounts/kakaossotokenlogin.do";
		WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL = getMemberDomain() + "/m/kakaoaccount/linkform.do";
		WEB_KAKAO_ACCOUNT_LINK_FORM_URL_MOBILE = getMemberDomain() + "/m/kakaoaccount/linkform.daum"; 
		WEB_KAKAO_ACCOUNT_LINK_FORM_URL = getMemberDomain() + "/kakaoaccount/linkform.daum"; 

		// From here on the Kakao-side helper supplies the host, and it reads a separate phase
		// prefix from the Daum-side helpers used above.
		WEB_KAKAO_ACCOUNT_LOGOUT_URL = getKakaoAccountDomain() + "/logout";
		WEB_KAKAO_ACCOUNT_LOGOUT_URL2 = getKakaoAccountDomain() + "/kakao_accounts/logout";
		WEB_KAKAO_ACCOUNT_XLOGOUT_URL = getKakaoAccountDomain() + "/xlogout";
		WEB_KAKAO_ACCOUNT_ITG_SSO_URL = getKakaoAccountDomain() + "/weblogin/sso_login.html";
		WEB_KAKAO_ACCOUNT_ITG_SSO_LOGOUT_URL = getKakaoAccountDomain() + "/weblogin/sso_logout";
		WEB_PROXY_ITG_JOIN_URL = getMemberDomain() + "/m/proxy/join";
		WEB_JOIN_URL = getMemberDomain() + "/m/join";
		
		WEB_KAKAO_AUTH_UNIFY_URL = getKakaoAuthDomain() + "/kakao_accounts/unify_account";
		WEB_KAKAO_ACCOUNT_UNIFY_URL = getKakaoAccountDomain() + "/weblogin/unify_account";
		// getAccountsDomain uses the Daum-side prefix, even though these two fields sit next to
		// Kakao-named ones.
		WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL = getAccountsDomain() +"/integration/start";
		WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL = getAccountsDomain() + "/mail/create";
	}
	
	/**
	 * Each constant joins one LOGIN_TYPE (DEFAULT, AUTO or MAIL) with one SDK_AUTH_TYPE, giving
	 * all six combinations; NONE is never paired. The predicates compare by identity, which is
	 * sound for enum constants, and each one returns false for null.
	 */
	public enum KAKAO_LOGIN_TYPE {
		
		DEFAULT_KAKAO_TALK(LOGIN_TYPE.DEFAULT, SDK_AUTH_TYPE.KAKAO_TALK),
		DEFAULT_KAKAO_ACCOUNT(LOGIN_TYPE.DEFAULT, SDK_AUTH_TYPE.KAKAO_ACCOUNT),
		AUTO_KAKAO_TALK(LOGIN_TYPE.AUTO, SDK_AUTH_TYPE.KAKAO_TALK),
		AUTO_KAKAO_ACCOUNT(LOGIN_TYPE.AUTO, SDK_AUTH_TYPE.KAKAO_ACCOUNT),
		MAIL_KAKAO_TALK(LOGIN_TYPE.MAIL, SDK_AUTH_TYPE.KAKAO_TALK),
		MAIL_KAKAO_ACCOUNT(LOGIN_TYPE.MAIL, SDK_AUTH_TYPE.KAKAO_ACCOUNT);
		
		private LOGIN_TYPE kakaoLoginType;
		private SDK_AUTH_TYPE kakaoLoginAuthType;
		
		KAKAO_LOGIN_TYPE(LOGIN_TYPE type, SDK_AUTH_TYPE authType) {
			this.kakaoLoginType = type;
			this.kakaoLoginAuthType = authType;		
		}

		/**
		 * True only for the three KAKAO_TALK constants; for any non-null value exactly one of this
		 * and isKakaoAccountType is true.
		 */
		public static boolean isKakaoTalkType(KAKAO_LOGIN_TYPE kakaoLoginType) {
			if(kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK 
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_TALK
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_TALK) {
				return true;
			}
			
			return false;
		}
		
		/**
		 * Mirror of isKakaoTalkType for the three KAKAO_ACCOUNT constants; null gives false from
		 * both.
		 */
		public static boolean isKakaoAccountType(KAKAO_LOGIN_TYPE kakaoLoginType) {
			if(kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT 
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_ACCOUNT
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT) {
				return true;
			}
			
			return false;
		}
		
		/**
		 * True for AUTO_KAKAO_TALK and AUTO_KAKAO_ACCOUNT only; for example, DEFAULT_KAKAO_TALK
		 * gives false.
		 */
		public static boolean isAutoType(KAKAO_LOGIN_TYPE kakaoLoginType) {
			if(kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_TALK 
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_ACCOUNT){
				return true;
			}
			return false;
		}
		
		/**
		 * Covers the DEFAULT and AUTO groups, which means every constant except the two MAIL ones;
		 * for non-null input it is the complement of isMailApp.
		 */
		public static boolean isDaumServiceApp(KAKAO_LOGIN_TYPE kakaoLoginType){
			if(kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK 
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_TALK
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_ACCOUNT){
				return true;
			}
			return false;
		}
		
		/**
		 * True only for MAIL_KAKAO_TALK and MAIL_KAKAO_ACCOUNT.
		 */
		public static boolean isMailApp(KAKAO_LOGIN_TYPE kakaoLoginType){
			if(kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_TALK 
					|| kakaoLoginType == Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT){
				return true;
			}
			return false;
		}
	}	
	
	public enum LOGIN_TYPE {
		NONE,
		DEFAULT,
		AUTO,
		MAIL;
	}
	
	/**
	 * Which flow an integrated (ITG) Kakao login serves: the user's own login, auto login, or
	 * the mail-account link.
	 */
	public enum ITG_LOGIN_TYPE {
		ITG_DEFAULT, ITG_AUTO, ITG_MAIL;
	}

	public enum KAUTH_TYPE {
		NEW, RENEW;
	}

	public enum SDK_AUTH_TYPE {
		KAKAO_ACCOUNT, KAKAO_TALK;
	}

	/**
	 * The domain helpers build a new string on every call, so they follow the current LoginPhase,
	 * unlike the static URL fields, which were fixed at class initialization.
	 */
	public static String getMemberDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForDaum() + "member.daum.net";
	}
	
	public static String getLoginDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForDaum() + "logins.daum.net";
	}
	
	public static String getKAuthDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "kauth.kakao.com";
	}
	
	public static String getKakaoAuthDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "auth.kakao.com";
	}
	
	public static String getKakaoAccountDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "accounts.kakao.com";
	}
	
	public static String getKApiDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "kapi.kakao.com";
	}
	
	public static String getAccountsDomain() {
		return "https://" + LoginPhase.getCurrentPhaseUrlPrefixForDaum() + "accounts.daum.net";
	}
}
