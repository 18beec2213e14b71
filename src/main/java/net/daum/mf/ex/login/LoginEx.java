package net.daum.mf.ex.login;

import android.app.Activity;

/**
 * 로그인 클라이언트
 * 
 * @deprecated  {@link LoginEx} is deprecated.
 */
@Deprecated
public interface LoginEx {
	/**
	 * 모바일 로그인 Full page (OAuth) Activity를 띄움
	 * 
	 * @param activity 부모 Activity
	 * @param listener {@link LoginExListener} 인스턴스
	 * @param hint id hint (어플의 CI 또는 아이디 찾기 등에서 사용)
	 */
	void startLoginActivity(Activity activity, LoginExListener listener, String hint);
	
	
	/**
	 * 모바일 로그인 1 page (OAuth) Activity를 띄움 ( 
	 *	autoLogin 유무를 파라메타로 받는다.)
	 */
	void startSimpleLoginActivity(Activity activity, LoginExListener listener, boolean enable);
	
	
	/** 자동 login 설정시 자동으로 login 하는 method
	 * AutoLoginListener 를 통해 자동로그인 상태를 리턴받음
	 * @param listener
	 */
	void startAutoLogin(AutoLoginListener listener);
	
	/** 자동 login (id를 입력시 해당 id에 대해 자동로그인이 수행됨)
	 * AutoLoginListener 를 통해 자동로그인 상태를 리턴받음 
	 * @param listener login 상태 listener
	 * @param id 사용자 id
	 */
	void startAutoLogin(AutoLoginListener listener, String id);
	
	/** 자동 login (id와 password를 파라메터로 전달받음, 보안에 취약하므로 id와 password를 직접 입력받아서 전달해야함 )
	 * AutoLoginListener 를 통해 자동로그인 상태를 리턴받음
	 * @param listener login 상태 listener
	 * @param id 사용자 id
	 * @param password 암호화 하지 않은 password
	 */
	void startAutoLogin(AutoLoginListener listener, String id, String password);
	
	
	/**
	 * Logout Activity 를 띄운다
	 * </BR>logout 시 쿠키도 함께 삭제하기 위해서 Activity 형태로 띄운다.
	 *
	 * @param activity 부모 Activity
	 * @param listener {@link LoginExListener} 인스턴스
	 */
	void startLogout(Activity activity, LoginExListener listener);
	
	
	/**
	 * 자동 로그인 모드를 변경한다.(On, Off)
	 * Login Activity 에 있는 자동로그인 설정과 같은값으로
	 * </BR> true --> 자동로그인 기능을 On 으로 변경
	 * </BR> false --> 자동로그인 기능을 Off 로 변경
	 * @param autoLogin 자동로그인 기능을 On,Off 시킬수 있다.
	 */
	boolean changeAutoLoginMode(boolean autoLogin);
	
}
