/*
 * Builds library LoginListener adapters that turn login-library events into LoginResult values for
 * a LoginCallback. On login success, each adapter refreshes the emoticon session and stores the
 * user id and login id in SettingManager before it notifies the callback. createAutoLoginListener
 * forwards only login outcomes. createLoginListener also forwards logout outcomes, and on logout
 * success it clears the stored ids.
 */
package net.daum.android.cafe.login;

import com.kakao.emoticon.KakaoEmoticon;

import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;

class LoginListenerFactory {
	/**
	 * Only login success and login failure reach the callback; status and logout events are
	 * ignored.
	 */
	public LoginListener createAutoLoginListener(final LoginCallback callback) {
		return new LoginListener() {
			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				KakaoEmoticon.updateSessionState();
				// Both ids are written before migrateDaumIdSettings runs, and all of this happens
				// before the callback fires.
				SettingManager.INSTANCE.setUserId(loginStatus.getUserId());
				SettingManager.INSTANCE.setDaumId(loginStatus.getLoginId());
				SettingManager.INSTANCE.migrateDaumIdSettings();

				// A success result carries error code 0 and an empty message by default.
				callback.onResult(new LoginResult(LoginResultStatus.LOGIN_SUCCESS));
			}

			@Override
			public void onLoginFail(int errorCode, String errorMessage) {
				KakaoEmoticon.updateSessionState();
				callback.onResult(new LoginResult(LoginResultStatus.LOGIN_FAIL, errorCode, errorMessage));
			}

			@Override
			public void onLoginStatus(LoginStatus loginStatus) {
			}

			@Override
			public void onLogoutStart(LoginStatus loginStatus) {
			}

			@Override
			public void onLogoutFail(int errorCode, String errorMessage) {
			}

			@Override
			public void onLogoutSuccess(LoginStatus loginStatus) {
			}
		};
	}

	/**
	 * Used for interactive login, so logout failure and logout success are forwarded as well.
	 */
	public LoginListener createLoginListener(final LoginCallback callback) {
		return new LoginListener() {
			@Override
			public void onLoginSuccess(LoginStatus loginStatus) {
				KakaoEmoticon.updateSessionState();
				SettingManager.INSTANCE.setUserId(loginStatus.getUserId());
				SettingManager.INSTANCE.setDaumId(loginStatus.getLoginId());
				SettingManager.INSTANCE.migrateDaumIdSettings();

				callback.onResult(new LoginResult(LoginResultStatus.LOGIN_SUCCESS));
			}

			@Override
			public void onLoginFail(int errorCode, String errorMessage) {
				KakaoEmoticon.updateSessionState();
				callback.onResult(new LoginResult(LoginResultStatus.LOGIN_FAIL, errorCode, errorMessage));
			}

			@Override
			public void onLoginStatus(LoginStatus loginStatus) {
			}

			@Override
			public void onLogoutStart(LoginStatus loginStatus) {
			}

			@Override
			public void onLogoutFail(int errorCode, String errorMessage) {
				KakaoEmoticon.updateSessionState();
				callback.onResult(new LoginResult(LoginResultStatus.LOGOUT_FAIL, errorCode, errorMessage));
			}

			@Override
			public void onLogoutSuccess(LoginStatus loginStatus) {
				KakaoEmoticon.updateSessionState();
				// Clears both stored ids to "" before the callback learns of the logout.
				SettingManager.INSTANCE.setUserId("");
				SettingManager.INSTANCE.setDaumId("");
				callback.onResult(new LoginResult(LoginResultStatus.LOGOUT_SUCCESS));
			}
		};
	}
}
