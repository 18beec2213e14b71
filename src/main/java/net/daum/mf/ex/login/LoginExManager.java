package net.daum.mf.ex.login;

import android.content.Context;

import net.daum.mf.ex.login.impl.LoginExImpl;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginUiHelper;

/**
 * LoginEx 클라이언트 객체를 생성하는 매니저 객체.
 * 우선 반드시 초기화를 해야하며, 초기화 후 필요한 객체를 생성할 수 있다.
 * 
 * @deprecated  {@link LoginExManager} is deprecated.
 */
@Deprecated
public final class LoginExManager {
	/**
	 * volatile is needed for the double-checked locking in getInstance() to publish a fully built
	 * instance.
	 */
	private  static volatile LoginExManager sInstance = null;
	
	private LoginExManager() {
	}
	
	/**
	 * 객체를 가져온다. Thread safe
	 * @return 객체를 반환
	 */
	public static LoginExManager getInstance() {
		if (sInstance == null) {
			synchronized (LoginExManager.class) {
				if (sInstance == null) {
					sInstance = new LoginExManager();
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * 우선 반드시 초기화를 해야한다.
	 * @param context (applicationContext 권장)
	 * @param appKey API Server 에서 부여 둘 앱키
	 */
	public void initialize(Context context, String appKey) throws IllegalArgumentException{
		// This only forwards to MobileLoginLibrary, so each initialize here also initializes that
		// shared library.
		MobileLoginLibrary.getInstance().initialize(context, appKey);
	}
	
	public void uninitialize() {
		MobileLoginLibrary.getInstance().uninitialize();
	}
	
	/**
	 * 초기화 후 현재 cookie 값이 있는 경우 로그인 상태인지 아닌지 값을 가져온다.
	 * @return {@link LoginStatus} 객체 반환
	 */
	public LoginStatus getLoginStatus() {
		// A new wrapper is made on every call, wrapping the library's current status in the older
		// type.
		return new LoginStatus(MobileLoginLibrary.getInstance().getLoginStatus());
				
	}
	
	/**
	 * LoginEx 객체를 생성한다.
	 * @return LoginEx 반환
	 */
	public LoginEx newLoginEx() {
		return new LoginExImpl();
	}
	
	/**
	 * LoginUiHelper 객체를 생성한다.
	 * @param listener
	 * @return LoginUiHelper 반환
	 */
	public LoginUiHelper newLoginUiHelper(LoginUiHelper.LoginUiHelperListener listener) {
		return new LoginUiHelper(listener);
	}
}
