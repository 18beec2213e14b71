package net.daum.mf.ex.login;

/**
 * 자동 로그인을 시작할 때 발생하는  callback
 * 
 * @deprecated  {@link AutoLoginListener} is deprecated.
 */
@Deprecated
public interface AutoLoginListener {
	/**
	 * 자동 로그인 성공 callback
	 * @param loginStatus LoginStatus.getId()로 아이디를 가져올 수 있고, OAuth 로그인인 경우 OAuth 정보를 이용해서 html 업데이트를 해야 한다.
	 */
	public void onAutoLoginSuccess(LoginStatus loginStatus);
	/**
	 * 자동 로그인 실패 callback
	 * @param errorType
	 * @param message
	 */
	public void onAutoLoginFail(int errorType, String message);
	/**
	 * 자동 로그인 시작 callback
	 * @param loginStatus
	 */
	public void onAutoLoginStart(LoginStatus loginStatus);		
}
