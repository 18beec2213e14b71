package net.daum.mf.ex.login.impl;

/**
 * 기존 package 와 클래스명이 변경 ( net.daum.mf.login.impl )
 * 해당 파일을 사용하지 않는 것을 권장합니다.
 *
 * @see net.daum.mf.login.impl.LoginAccountManager
 * @deprecated
 */
@Deprecated
public class LoginAccountManager extends net.daum.mf.login.impl.LoginAccountManager {

	/**
	 * Created lazily by getInstance and then reused for every later call.
	 */
	static LoginAccountManager sInstance;

	LoginAccountManager() {
		super();
	}

	/**
	 * Returns the singleton class
	 * 
	 * @return
	 * 	LoginAccountManager object
	 */
	@Deprecated
	public synchronized static LoginAccountManager getInstance() {
		// The method is synchronized, so concurrent first calls still create only one instance.
		if (sInstance == null) {
			sInstance = new LoginAccountManager();
		}
		return sInstance;
	}

	@Override
	@Deprecated
	public LoginAccount getLastLoginAccount() {
		// This cast only succeeds if the superclass returns an instance of this subclass.
		return (LoginAccount) super.getLastLoginAccount();
	}
}
