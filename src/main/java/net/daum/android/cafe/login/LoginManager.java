/*
 * Wraps the MobileLoginLibrary singleton behind a two-step setup. init() fetches the library
 * instance, and initialize() initializes it for a service. The uninitialize, cookie, auto-login,
 * logout and login-activity methods throw IllegalStateException until initialize has completed.
 * The status getters skip that check but still need init, because they dereference the library
 * instance. Each public method delegates to a package-private "Internally" method that makes the
 * actual library call.
 */
package net.daum.android.cafe.login;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.util.setting.SharedPreferenceUtil;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

class LoginManager {
	private MobileLoginLibrary manager;
	
	/**
	 * Set only after the library's initialize returns without throwing; uninitialize leaves it
	 * unchanged.
	 */
	public boolean initialzied = false;
	
	/**
	 * Set by init(); initialize refuses to run while it is false.
	 */
	boolean initCalled = false;
	
	public LoginManager() {
		
	}
	
	public void init() {
		manager = MobileLoginLibrary.getInstance();
		initCalled = true;
	}

	public void initialize(Context context, String serviceName) {
		throwExceptionWhenInitNotCalled();
		initializeInternally(context, serviceName);
		initialzied = true;
	}

	private void throwExceptionWhenInitNotCalled() {
		if (!initCalled) {
			throw new IllegalStateException("should call init before using this method");
		}
	}

	void initializeInternally(Context context, String serviceName) {
		manager.initialize(context, serviceName);
	}

	public void uninitialize() {
		throwExceptionWhenNotInitialized();
		uninitializeInternally();
	}

	private void throwExceptionWhenNotInitialized() {
		if (!initialzied) {
			throw new IllegalStateException("should call initialize before using this method");
		}
	}

	void uninitializeInternally() {
		manager.uninitialize();
	}
	
	public String getLoginCookies() {
		throwExceptionWhenNotInitialized();
		return getLoginCookiesInternally();
	}

	/**
	 * No initialization check here: it reads the library's current login status directly.
	 */
	public String getUserId() {
		return manager.getLoginStatus().getUserId();
	}

	String getLoginCookiesInternally() {
		return LoginCookieUtils.getLoginCookies();
	}
	
	public void startAutoLogin(LoginListener listener) {
		throwExceptionWhenNotInitialized();
		startAutoLoginInternally(listener);
	}

	void startAutoLoginInternally(LoginListener listener) {
		manager.startAutoLogin(listener);
	}

	public void startLogout(Activity activity, LoginListener listener) {
		throwExceptionWhenNotInitialized();
		startLogoutInternally(activity, listener);
	}

	void startLogoutInternally(Activity activity, LoginListener listener) {
		manager.startLogout(activity, listener);
	}

	public void startSimpleLoginActivity(Activity activity, LoginListener listener, Boolean simpleLogin) {
		throwExceptionWhenNotInitialized();
		startSimpleLoginActivityInternally(activity, listener, simpleLogin);
	}

	void startSimpleLoginActivityInternally(Activity activity, LoginListener listener, Boolean simpleLogin) {
		manager.startSimpleLoginActivity(activity, listener, simpleLogin);
		
		// After the login screen is started, the current time in milliseconds is stored under the
		// "isTopActivity" preference key.
		SharedPreferenceUtil.put(activity, "isTopActivity", String.valueOf(System.currentTimeMillis()));
	}
	
	public boolean isAutoLogin() {
		return isAutoLoginInternally();
	}
	
	boolean isAutoLoginInternally() {
		return manager.getLoginStatus().isAutoLogin();
	}
	
	public boolean isLoggedIn() {
		return isLoggedInInternally();
	}
	
	boolean isLoggedInInternally() {
		return manager.getLoginStatus().isLoggedIn();
	}
	
	/**
	 * Prefers the last saved account, formatted by LoginUtil; it falls back to the status login id
	 * only when no account has been saved.
	 */
	public String getLoginIdForUi() {
		LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
		
		if (lastLoginAccount != null) {
			return LoginUtil.getLoginIdForUi(lastLoginAccount);
		}
		
		return getLoginIdInternally();
	}

	public String getLoginId() {
		return getLoginIdInternally();
	}

	String getLoginIdInternally() {
		return manager.getLoginStatus().getLoginId();
	}

	public String getAssociatedDaumId() {
		return getAssociatedDaumIdInternally();
	}

	String getAssociatedDaumIdInternally() {
		return manager.getLoginStatus().getAssociatedDaumId();
	}
	
	public String getLoginAccountInfo() {
		return manager.getLoginAccountInfo();
	}
}
