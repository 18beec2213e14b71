/*
 * Adapts the older LoginEx interface onto LoginApi. Every start method saves the caller's listener
 * in a field, builds a fresh LoginApi around an anonymous SimpleLoginListener, and starts the
 * request. The anonymous listeners wrap each net.daum.mf.login.LoginStatus in a
 * net.daum.mf.ex.login.LoginStatus and forward it. They read the listener field when they fire,
 * not the method argument, so a new call made before an earlier one reports back sends the earlier
 * result to the newer listener. Login and logout share mLoginExListener, and the three auto-login
 * overloads share mAutoLoginListener.
 */
package net.daum.mf.ex.login.impl;

import android.app.Activity;

import net.daum.mf.ex.login.AutoLoginListener;
import net.daum.mf.ex.login.LoginEx;
import net.daum.mf.ex.login.LoginExListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginApi;

/**
 * 기존 package 와 클래스명이 변경 ( net.daum.mf.login.impl )
 * 해당 파일을 사용하지 않는 것을 권장합니다.
 *
 * @deprecated
 */
@Deprecated
public class LoginExImpl implements LoginEx {

    /**
     * Receives login and logout results. It is replaced on each startLoginActivity,
     * startSimpleLoginActivity or startLogout call.
     */
    private LoginExListener mLoginExListener;
    /**
     * Receives results of the startAutoLogin overloads and is replaced by each of them.
     */
    private AutoLoginListener mAutoLoginListener;

    public LoginExImpl() {
    }

    @Override
    public void startLoginActivity(Activity activity, LoginExListener listener, String loginHint) {
        mLoginExListener = listener;
        // Only success and failure are forwarded. The failure code and text pass through
        // unchanged.
        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                mLoginExListener.onLoginSuccess(new net.daum.mf.ex.login.LoginStatus(status));
            }
            @Override
            public void onLoginFail(int failCode, String text) {
                mLoginExListener.onLoginFail(failCode, text);
            }
        });
        loginApi.startLoginActivity(activity, loginHint);
    }

    /**
     * Forwards results the same way as startLoginActivity, but hands isApp to
     * LoginApi.startSimpleLoginActivity instead of a login hint.
     */
    @Override
    public void startSimpleLoginActivity(Activity activity, LoginExListener listener, boolean isApp) {
        mLoginExListener = listener;
        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                mLoginExListener.onLoginSuccess(new net.daum.mf.ex.login.LoginStatus(status));
            }

            @Override
            public void onLoginFail(int failCode, String text) {
                mLoginExListener.onLoginFail(failCode, text);
            }
        });
        loginApi.startSimpleLoginActivity(activity, isApp);
    }

    @Override
    public void startLogout(Activity activity, LoginExListener listener) {
        mLoginExListener = listener;
        // LoginApi reports the end of a logout through its login callbacks, so onLoginSuccess and
        // onLoginFail are mapped here to onLogoutSuccess and onLogoutFail. onLogoutStart is
        // forwarded as it is.
        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {

            @Override
            public void onLogoutStart(LoginStatus status) {
                mLoginExListener.onLogoutStart(new net.daum.mf.ex.login.LoginStatus(status));
            }

            @Override
            public void onLoginSuccess(LoginStatus status) {
                mLoginExListener.onLogoutSuccess(new net.daum.mf.ex.login.LoginStatus(status));
            }

            @Override
            public void onLoginFail(int failCode, String text) {
                mLoginExListener.onLogoutFail(failCode, text);
            }
        });
        loginApi.startLogout(activity, true);
    }

    @Override
    public void startAutoLogin(AutoLoginListener listener) {
        mAutoLoginListener = listener;
        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                mAutoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(status));
            }

            @Override
            public void onLoginFail(int failCode, String text) {
                mAutoLoginListener.onAutoLoginFail(failCode, text);
            }
        });
        // onAutoLoginStart is called synchronously before the request starts. It carries the
        // status held by the MobileLoginLibrary singleton at that moment, not a status from
        // LoginApi.
        mAutoLoginListener.onAutoLoginStart(new net.daum.mf.ex.login.LoginStatus(MobileLoginLibrary.getInstance().getLoginStatus()));
        loginApi.startAutoLogin();
    }

    /**
     * Works like the one-argument overload, with the hint passed on to LoginApi.
     */
    @Override
    public void startAutoLogin(AutoLoginListener listener, String loginHint) {
        mAutoLoginListener = listener;
        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                mAutoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(status));
            }

            @Override
            public void onLoginFail(int failCode, String text) {
                mAutoLoginListener.onAutoLoginFail(failCode, text);
            }
        });
        mAutoLoginListener.onAutoLoginStart(new net.daum.mf.ex.login.LoginStatus(MobileLoginLibrary.getInstance().getLoginStatus()));
        loginApi.startAutoLogin(loginHint);
    }

    /**
     * Works like the hint overload, with authParam passed on as well.
     */
    @Override
    public void startAutoLogin(AutoLoginListener listener, String loginHint, String authParam) {
        mAutoLoginListener = listener;
        LoginApi loginApi = new LoginApi(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus status) {
                mAutoLoginListener.onAutoLoginSuccess(new net.daum.mf.ex.login.LoginStatus(status));
            }

            @Override
            public void onLoginFail(int failCode, String text) {
                mAutoLoginListener.onAutoLoginFail(failCode, text);
            }
        });
        mAutoLoginListener.onAutoLoginStart(new net.daum.mf.ex.login.LoginStatus(MobileLoginLibrary.getInstance().getLoginStatus()));
        loginApi.startAutoLogin(loginHint, authParam);
    }

    @Override
    public boolean changeAutoLoginMode(boolean autoLoginMode) {
        // No listener is attached because the mode change gives its result directly; LoginApi's
        // boolean is returned unchanged.
        LoginApi loginApi = new LoginApi();
        return loginApi.changeAutoLoginMode(autoLoginMode);
    }
}
