package net.daum.mf.ex.login;

/**
 * 로그인 결과 및 로그아웃 결과를 전달 하기 위한 callback.
 * 
 * @deprecated  {@link LoginExListener} is deprecated.
 */
@Deprecated
public interface LoginExListener {
	
	/**
	 * 로그인에 성공한 경우 callback 발생.
	 * LoginStatus.getId()로 아이디를 가져올 수 있고, OAuth 로그인인 경우 OAuth 정보를 이용해서 html 업데이트를 해야 한다.
	 * @param status 로그인 결과 데이터를 포함
	 */
	void onLoginSuccess(LoginStatus status);
	
	/**
	 * 로그인에 실패한 경우 callback 발생.
	 * 
	 * @param errorType LoginErrorType
	 * @param errorMseesage 에러에 대한 자세한 설명
	 */
	void onLoginFail(int errorType, String errorMseesage);

	/**
	 * 로그아웃 시작을 알림
	 * 로그아웃 시작 시점에 전달된 데이터 들은 redirect 된 후에는 삭제된다.
	 * @param status 로그아웃 전의 현재 로그인 상태 데이터이므로 어플에서 원하는 작업을 하면 된다.
	 */
	void onLogoutStart(LoginStatus status);
	
	/**
	 * 로그아웃 성공 callback
	 * 
	 * @param status 현재 로그인 정보 데이터
	 */
	void onLogoutSuccess(LoginStatus status);
	
	/**
	 * 로그아웃 실패callback
	 * 로그아웃에 실패하더라도 어플에서는 로그아웃 처리를 해야 한다. 
	 * 전달된 값들의 thread callback 발생 후에는 삭제되고, 쿠키도 삭제 중이기 때문에 다시 로그인해서 로그아웃을 시도하는 경우 insufficient error가 발생할 수 있다.
	 * @param errorType LoginErrorType
	 * @param errorMseesage 에러에 대한 자세한 설명
	 */
	void onLogoutFail(int errorType, String errorMseesage);	

	
	/**
	 * 로그인/로그아웃/ id hint 창을 닫기 위한 activity result code.
	 * 
     * <blockquote><pre>
     *  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     *    if (requestCode == LoginExListener.LOGIN_EX_RESULT &&
     *        resultCode == RESULT_OK) {
     *      Toast.makeText(this, "Result Ok", Toast.LENGTH_LONG).show();
     *    }
     *  }
     * </pre></blockquote>
	 */
	public static final int LOGIN_EX_RESULT = 9029;
}
