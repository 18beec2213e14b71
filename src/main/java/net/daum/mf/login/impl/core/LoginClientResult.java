package net.daum.mf.login.impl.core;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginSessionExtender;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.notice.LoginNotice;
import net.daum.mf.login.util.CheckUtils;

import org.apache.http.Header;

/**
 *!defgroup LoginClientResult LoginClientResult
 *!brief  로그인 API를 요청한 결과를 알려준다.
 * 
 */
public class LoginClientResult {

    /**
     * Action codes 0 to 10 identify which API produced a result. They are copied into
     * LoginErrorResult.action.
     */
    public static final int LOGIN_ACTION_LOGIN = 0;
    public static final int LOGIN_ACTION_LOGOUT = 1;
    public static final int LOGIN_ACTION_GET_TOKEN = 2;
    public static final int LOGIN_ACTION_DELETE_TOKEN = 3;
    public static final int LOGIN_ACTION_GET_LINK_TOKEN = 4;
    public static final int LOGIN_ACTION_GET_TOKEN_FROM_COOKIE = 5;
    public static final int LOGIN_ACTION_LOGIN_WITH_LINK_TOKEN = 6;
    
    public static final int LOGIN_ACTION_KAKAO_AUTHTOKEN = 7;
    public static final int LOGIN_ACTION_KAKAO_WEBLOGIN = 8;
    public static final int LOGIN_ACTION_KAKAO_LOGINRESULT = 9;
    public static final int LOGIN_ACTION_KAKAO_ITGSSO = 10;
    
    private String mErrorTitle;
    private String mErrorMessage;
    
    private int mErrorCode;
    private String mToken;
	private int mLoginAction;
	private ArrayList<Header> mLoginCookies;
	private String mUserId;
	private String mLoginId;
	private String mAssociatedDaumId;
	private String mRedirectUrl;
    private List<LoginActorResult.Button> mButtons = null;

    private String mKakaoEmailId;
    private boolean mNeedToCloseKakaoSessionForPrevAccount;
    private boolean isKakaoAccountLinked;
    private String kakaoWebLoginAPI;
    
    private LoginNotice loginNotice;
    private Constant.ITG_LOGIN_TYPE itgLoginType;
    /**
     * Starts at the default validity term, so a result that is never set explicitly still carries
     * a usable term.
     */
    private long termOfLoginValidity = LoginSessionExtender.getDefaultTermOfLoginValidity();
    private boolean isItgRelease;

	public LoginClientResult() {

	}
    /**
     * Token 요청 결과를 포함하고 있는 인스턴스를 생성한다.
     * 
     * @param loginAction
     *            요청했던 로그인 API 명령
     * @param userId
     *            토큰 요청 했던 제휴 아이디
     * @param loginId
     *            토큰 요청 했던 제휴사 로그인 아이디
     * @param associatedDaumId
     *            롤링된 다음 마법 아이디
     * @param token
     *            응답된 토큰값
     * @param result
     *            에러 코드 값
     */
    public LoginClientResult(int loginAction, String userId, String loginId, String associatedDaumId, String token, int result, String errorTitle, String errorMessage) {
        this.mLoginAction = loginAction;
        this.mUserId = userId;
        this.mLoginId = loginId;
        this.mAssociatedDaumId = associatedDaumId;
        this.mToken = token;
        this.mErrorCode = result;
        this.mErrorTitle = errorTitle;
        this.mErrorMessage = errorMessage;
    }

	public LoginClientResult(int loginAction, String userId, String loginId, String token, int result, String errorMessage) {
		// Passes null for both the associated Daum id and the error title.
		this(loginAction, userId, loginId,null, token, result, null, errorMessage);		
	}


    /**
     * Login 관련 Result setting
     * 
     * @param loginAction
     *            요청했던 로그인 API 명령
     * @param result
     *            에러 코드 값
     * @param errorTitle
     *            Alert 타이틀
     * @param errorMessage
     *            Alert 메시지
     * @param button
     *            Alert Button 메시지
     * @param redirectUrl
     *            로그인 정보 입력 화면 URL
     * 
     * @return LoginClientResult
     */
    public static LoginClientResult getErrorResult(int loginAction, int result, String errorTitle, String errorMessage, final List<LoginActorResult.Button> button, String redirectUrl) {
        LoginClientResult loginClientResult = new LoginClientResult();
        loginClientResult.setLoginAction(loginAction);
        loginClientResult.setErrorCode(result);
        loginClientResult.setErrorTitle(errorTitle);
        loginClientResult.setErrorMessage(errorMessage);
        // The caller's list is stored as-is, without copying, and may be null.
        loginClientResult.mButtons = button;
        loginClientResult.setRedirectUrl(redirectUrl);
        return loginClientResult;
    }
    
    /**
     * Login 관련 Result setting
     * 
     * @param loginAction
     *            요청했던 로그인 API 명령
     * @param result
     *            에러 코드 값
     * @param errorMessage
     *            응답된 에러 메시지
     * @param redirectUrl
     *            로그인 정보 입력 화면 URL
     * 
     * @return LoginClientResult
     */
    public static LoginClientResult getErrorResult(int loginAction, int result, String errorMessage, String redirectUrl) {
        // Creates an error result with no title and no buttons.
        return getErrorResult(loginAction, result, null, errorMessage, null, redirectUrl);
    }
    
    /**
     * 응답에 대한 에러 코드를 설정한다.
     * 
     * @param result
     *            설정할 에러 코드
     * @return void
     */
    public void setErrorCode(int result) {
        this.mErrorCode = result;
    }
    
    /**
     * 응답에 대한 에러 코드를 반환한다.
     * 
     * @return 에러 코드(int)
     */
    public int getErrorCode() {
        return mErrorCode;
    }
    
    /**
     * 응답에 대한 에러 타이틀을 설정한다.
     * 
     * @param errorTitle
     *            응답된 에러 타이틀
     * @return void
     */
    public void setErrorTitle(String errorTitle) {
        this.mErrorTitle = errorTitle;
    }

    /**
     * 응답에 대한 에러 타이틀을 반환한다.
     * 
     * @return 설정된 에러 타이틀
     */
    public String getErrorTitle() {
        return mErrorTitle;
    }

    /**
     * 응답에 대한 에러 메시지를 설정한다.
     * 
     * @param errorMessage
     *            응답된 메시지 문자열
     * @return void
     */
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
    
    /**
     * 응답에 대한 에러 메시지를 반환한다.
     * 
     * @return 설정된 에러 메시지
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }
    
    /**
     * 요청했던 로그인 API 명령 코드를 설정한다.
     * 
     * @param action
     *            요청했던 로그인 API 의 명령 코드
     * @return void
     */
    public void setLoginAction(int action) {
        this.mLoginAction = action;
    }
    
    /**
     * 요청했던 로그인 API 명령 코드를 반환한다.
     * 
     * @return 요청했던 로그인 API 명령 코드
     */
    public int getLoginAction() {
        return this.mLoginAction;
    }
    
    /**
     * 로그인후 Login Cookie Setting.
     * @param cookies
     * @return void
     */
    public void setLoginCookies(ArrayList<Header> cookies) {
        this.mLoginCookies = cookies;
    }

    /**
     * 로그인 관련 Cookie 반환한다.
     * @return List<Header>
     */
    public List<Header> getLoginCookies() {
        return mLoginCookies;
    }
    
    /**
     * 응답된 토큰값을 반환한다.
     * 
     * @return Token
     */
    public String getToken() {
        return mToken;
    }
    
    /**
     * 응답된 토큰값을 설정한다.
     * 
     * @param token
     *            응답된 토큰값
     * @return void
     */
    public void setToken(String token) {
        this.mToken = token;
    }

    /**
     * 토큰 요청 했던 제휴사 로그인 아이디를 반환한다.
     * 
     * @return 제휴사 로그인 아이디
     */
    public String getLoginId() {
        return mLoginId;
    }
    
    /**
     * 롤링된 다음 마법 아이디를 반환한다.
     * 
     * @return 다음 마법 아이디
     */
    public String getAssociatedDaumId() {
        return mAssociatedDaumId;
    }

    /**
     * Api 응답 Result의 button 정보를 반환한다.
     * 
     * @return api 응답된 Button(List) 정보
     */
    public List<LoginActorResult.Button> getButtons() {
        return mButtons;
    }
    
    /**
     * 토큰 요청 했던 제휴사 로그인 아이디를 설정한다.
     * 
     * @param loginId
     *            제휴사 로그인 아이디
     * @return void
     */
    public void setLoginId(String loginId) {
        this.mLoginId = loginId;
    }
    
    /**
     * 롤링된 다음 마법 아이디를 설정한다. null 일 수도 있으므로 주의한다.
     * 
     * @param oldMagicId
     *            롤링된 다음 마법 아이디
     * @return void
     */
    public void setAssociatedDaumId(String oldMagicId) {
        this.mAssociatedDaumId = oldMagicId;
    }
    
    /**
     * 에러 처리시 사용되는 Redirect URL
     * @return String
     */
    public String getRedirectUrl() {
        return mRedirectUrl;
    }
    
    public void setRedirectUrl(String mRedirect) {
        this.mRedirectUrl = mRedirect;
    }

    public String getKakaoEmailId() {
        return mKakaoEmailId;
    }

    public void setKakaoEmailId(String mKakaoId) {
        this.mKakaoEmailId = mKakaoId;
    }

    /**
     * 카카오EmailId를 사용할 수 있는 Login상황인지 여부를 체크한다.
     * 카카오EmailId를 사용할 수 없는 상황이면 empty String을 리턴한다.
     * @param statusCode
     * @param emailId  
     * @return String
     */
    public static String getStatusCheckedKakaoEmailId(String statusCode, String emailId) {
        // If the status code is empty, "" is returned whatever the email id is. Otherwise the
        // email id is returned unchanged, which may be null.
        if(CheckUtils.isEmpty(statusCode)) {
            return "";
        }
        return emailId;
    }
    public boolean needToCloseKakaoSessionForPrevAccount() {
        return mNeedToCloseKakaoSessionForPrevAccount;
    }

    public void setNeedToCloseKakaoSessionForPrevAccount(boolean flag) {
        this.mNeedToCloseKakaoSessionForPrevAccount = flag;
    }
	public boolean isKakaoAccountLinked() {
        return isKakaoAccountLinked;
    }
    public void setKakaoAccountLinked(boolean isKakaoAccountLinked) {
        this.isKakaoAccountLinked = isKakaoAccountLinked;
    }
    public void setKakaoWebLoginAPI(String kakaoWebLoginAPI) {
        this.kakaoWebLoginAPI = kakaoWebLoginAPI;
    }
    public String getKakaoWebLoginAPI() {
        return kakaoWebLoginAPI;
    }
    public void setLoginNotice(LoginNotice loginNotice) {
        this.loginNotice = loginNotice;
    }
    public LoginNotice getLoginNotice() {
        return loginNotice;
    }
    public long getTermOfLoginValidity() {
        return termOfLoginValidity;
    }
    public void setTermOfLoginValidity(long termOfLoginValidity) {
        this.termOfLoginValidity = termOfLoginValidity;
    }

    /**
     * 제휴사 로그인 아이디<br>
     * @param userId
     * @return void
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }
    public String getUserId() {
        return mUserId;
    }

    public boolean isItgRelease() {
        return isItgRelease;
    }
    public void setItgRelease(boolean isItgRelease) {
        this.isItgRelease = isItgRelease;
    }

    public void setItgLoginType(Constant.ITG_LOGIN_TYPE itgLoginType){
        this.itgLoginType = itgLoginType;
    }
    
    public Constant.ITG_LOGIN_TYPE getItgLoginType(){
        return itgLoginType;
    }
}
