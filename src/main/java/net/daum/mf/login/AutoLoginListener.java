package net.daum.mf.login;

/**
 * Callbacks for automatic login attempts; the status, or an error code and message on failure, are
 * passed in.
 */
@Deprecated
public interface AutoLoginListener {
	
	/**
	 * 자동로그인 시도를 시작했기 때문에, callback 됩니다.
	 */
	public void onAutoLoginStart(LoginStatus avatar);
	/**
	 * 자동로그인이 성공했기 때문에, callback 됩니다.
	 */
	public void onAutoLoginSuccess(LoginStatus avatar);
	/**
	 * 자동로그인이 실패했기 때문에, callback 됩니다.
	 * 실패 원인은 에러 코드 값과, 에러 메시지로 구분할 수 있습니다. 
	 */
	public void onAutoLoginFail(int errCode, String msg);

}
