/*
 * Launches the login, Daum login and simple-login screens and background login and logout tasks,
 * and routes their outcomes either to the single LoginListener passed to the constructor or, when
 * none was given, to LoginListenerManager. Every screen launch shares one static timestamp: it
 * checks the one-second cooldown first and stamps the time only after the activity has been
 * started. When a callback exists, intents carry a LoginResultReceiver on the main-thread handler
 * so the launched screen can report back. Background tasks report through loginListener, which is
 * registered with TaskManager before a task starts and removes itself on its first success or
 * failure.
 */
package net.daum.mf.login.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.ui.LoginActivity;
import net.daum.mf.login.ui.LoginHomeActivity;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.ui.SimpleLoginActivity;

/**
 * Starts login and logout flows. Results go to the LoginListener given at construction, or to
 * LoginListenerManager when this instance was built without one.
 */
public class LoginApi {

	/**
	 * Static, so the cooldown is shared by every LoginApi instance; the initial 0 lets the first
	 * launch through.
	 */
	public static long lastActionTime = 0L;

	/**
	 * Set by getAndSet(true) in startLogout before a confirmation dialog is shown and cleared when
	 * that dialog is dismissed, so at most one dialog is open at a time.
	 */
	public static AtomicBoolean logoutInProgress = new AtomicBoolean(false);

	/**
	 * Main-looper handler that LoginResultReceiver runs on; null when built without a callback.
	 */
	public Handler resultHandler;
	public LoginListener callback;
	/**
	 * Picks the delivery route: true sends results to callback only, false sends them to
	 * LoginListenerManager. It is true even if a null listener was passed, and then results are
	 * delivered nowhere.
	 */
	public boolean hasCallback = false;

	// Ignores repeated launches within one second of the previous one.
	public static boolean isWithinActionCooldown() {
		long currentTime = System.currentTimeMillis();
		// Example: with lastActionTime at 10,000 ms, a call at 10,999 gives 11,000 > 10,999 and is
		// skipped, while a call at 11,000 passes.
		if (lastActionTime + 1000 > currentTime) {
			return true;
		}
		return false;
	}

	/**
	 * Synchronized so concurrent stamps do not interleave; the cooldown check itself reads the
	 * field without the lock.
	 */
	public static synchronized void markActionTime() {
		lastActionTime = System.currentTimeMillis();
	}

	/**
	 * Without a callback, resultHandler and callback stay null and hasCallback is false. Results
	 * then go through LoginListenerManager and no result receiver is put in the intents.
	 */
	public LoginApi () {
	}

	public LoginApi (LoginListener callback) {
		this.resultHandler = new Handler(Looper.getMainLooper());
		this.callback = callback;
		this.hasCallback = true;
	}

	public void startLoginActivity(Activity activity, String loginId) {
		if (isWithinActionCooldown()) {
			return;
		}

		Intent intent = createLoginHomeIntent(activity, loginId);
		// Every launch in this class uses request code 9029.
		activity.startActivityForResult(intent, 9029);

		markActionTime();
	}

	public void startLoginActivity(Fragment fragment, String loginId) {
		if (isWithinActionCooldown()) {
			return;
		}

		// Checked after the cooldown, so a null fragment returns without stamping the time.
		if (fragment == null) {
			return;
		}

		Intent intent = createLoginHomeIntent(fragment.getActivity(), loginId);
		fragment.startActivityForResult(intent, 9029);

		markActionTime();
	}

	/**
	 * Public so callers can launch the intent themselves; launches made that way skip the cooldown
	 * and the timestamp. The flags bring an existing LoginHomeActivity forward instead of stacking
	 * a new one.
	 */
	public final Intent createLoginHomeIntent(Context context, String loginId) {

		Bundle bundle = new Bundle();
		bundle.putString("extra.login_id", loginId);

		if (hasCallback) {
			// A new receiver per intent; it reads this instance's callback when the result
			// arrives.
			LoginResultReceiver resultReceiver = new LoginResultReceiver(resultHandler);
			bundle.putParcelable("extra.single.callback.result.receiver", resultReceiver);
		}

		Intent intent = new Intent(context, LoginHomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Builds the same extras as createLoginHomeIntent but targets LoginActivity, and has no
	 * Fragment variant.
	 */
	public void startDaumLoginActivity(Activity activity, String loginId) {
		if (isWithinActionCooldown()) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("extra.login_id", loginId);

		if (hasCallback) {
			LoginResultReceiver resultReceiver = new LoginResultReceiver(resultHandler);
			bundle.putParcelable("extra.single.callback.result.receiver", resultReceiver);
		}

		Intent intent = new Intent(activity, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 9029);

		markActionTime();
	}

	public void startSimpleLoginActivity(Activity activity, boolean finishAfterLogin) {
		if (isWithinActionCooldown()) {
			return;
		}

		Intent intent = createSimpleLoginIntent(activity, finishAfterLogin);
		activity.startActivityForResult(intent, 9029);

		markActionTime();
	}

	public void startSimpleLoginActivity(Fragment fragment, boolean finishAfterLogin) {
		if (isWithinActionCooldown()) {
			return;
		}

		Intent intent = createSimpleLoginIntent(fragment.getActivity(), finishAfterLogin);
		fragment.startActivityForResult(intent, 9029);

		markActionTime();
	}

	/**
	 * Same extras as createSimpleLoginIntent plus extra.is_itg_flow set to true.
	 */
	public void startSimpleLoginActivityForItgFlow(Activity activity, boolean finishAfterLogin) {
		if (isWithinActionCooldown()) {
			return;
		}

		Intent intent = new Intent(activity, SimpleLoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		Bundle bundle = new Bundle();
		// Login state is captured when the intent is built, not when the screen opens.
		bundle.putBoolean("extra.current_logged_in", LoginCookieUtils.isLoggedIn());
		bundle.putBoolean("extra.finish_after_login", finishAfterLogin);
		bundle.putBoolean("extra.is_itg_flow", true);

		if (hasCallback) {
			LoginResultReceiver resultReceiver = new LoginResultReceiver(resultHandler);
			bundle.putParcelable("extra.single.callback.result.receiver", resultReceiver);
		}

		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 9029);

		markActionTime();
	}

	public final Intent createSimpleLoginIntent(Context context, boolean finishAfterLogin) {
		Intent intent = new Intent(context, SimpleLoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		Bundle bundle = new Bundle();
		bundle.putBoolean("extra.current_logged_in", LoginCookieUtils.isLoggedIn());
		bundle.putBoolean("extra.finish_after_login", finishAfterLogin);

		if (hasCallback) {
			LoginResultReceiver resultReceiver = new LoginResultReceiver(resultHandler);
			bundle.putParcelable("extra.single.callback.result.receiver", resultReceiver);
		}

		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Returns false without changing anything when there is no login cookie, no last account, or
	 * the account is a simple, Kakao or Kakao ITG account; otherwise stores the new auto-login
	 * flag on the account and returns true.
	 */
	public boolean changeAutoLoginMode(boolean isAutoLogin) {
		LoginAccount currentAccount = LoginAccountManager.getInstance().getLastLoginAccount();

		if (!LoginCookieUtils.isLoggedIn()) {
			return false;
		} else if (currentAccount == null) {
			return false;
		} else if (currentAccount.isSimpleAccount()) {
			return false;
		} else if (currentAccount.isKakaoAccount()) {
			return false;
		} else if (currentAccount.isKakaoItgAccount()) {
			return false;
		}

		LoginAccountManager.getInstance().updateAccount(currentAccount, isAutoLogin);
		return true;
	}

	public void syncLoginStatusWithCookies() {
		TaskManager loginClient = TaskManager.getInstance();
		// Runs only when TaskManager reports logged out while login cookies exist; the listener
		// then removes itself when the task reports.
		if (!loginClient.isLoggedIn() && LoginCookieUtils.hasLoginCookies()) {
			loginClient.addListener(this.loginListener);
			loginClient.loginWithCurrentCookie(-1);
		}
	}

	public void startAutoLogin() {
		LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
		TaskManager loginClient = TaskManager.getInstance();
		loginClient.addListener(this.loginListener);
		// Short-circuits, so TaskManager.startAutoLogin is only tried when an account exists and
		// has auto-login enabled.
		if (lastLoginAccount == null || !lastLoginAccount.isAutoLogin()
				|| !loginClient.startAutoLogin(lastLoginAccount)) {
			if (hasCallback) {
				if (callback != null) {
					// Failure code 2 is reported at once when no task was started.
					callback.onLoginFail(2,
                            CommonUtils.getResourceString(R.string.login_error_failed_message));
				}
			} else {
				LoginListenerManager.getInstance().deliverLoginFail(2,
                        CommonUtils.getResourceString(R.string.login_error_failed_message));
			}
			// Unregistered here because loginListener only removes itself when it receives a
			// result.
			loginClient.removeListener(this.loginListener);
		}
	}

	public void startAutoLogin(String loginId) {
		TaskManager loginClient = TaskManager.getInstance();
		loginClient.addListener(this.loginListener);
		if (!loginClient.startAutoLogin(loginId)) {
			if (hasCallback) {
				if (callback != null) {
					callback.onLoginFail(2,
                            CommonUtils.getResourceString(R.string.login_error_failed_message));
				}
			} else {
				LoginListenerManager.getInstance().deliverLoginFail(2,
                        CommonUtils.getResourceString(R.string.login_error_failed_message));
			}
			loginClient.removeListener(this.loginListener);
		}
	}

	public void startAutoLogin(String loginId, String cookie) {
		// A null or empty cookie falls back to the id-only auto login; on the cookie path the
		// return value is not checked, so no immediate failure is reported.
		if (TextUtils.isEmpty(cookie)) {
			startAutoLogin(loginId);
		} else {
			TaskManager loginClient = TaskManager.getInstance();
			loginClient.addListener(this.loginListener);
			loginClient.startLogin(loginId, cookie, true, false, false);
		}
	}

	public void startLogout(Activity activity, boolean clearAutoLoginOption) {
		LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();

		// Not logged in: logout start always goes to LoginListenerManager, then logout failure
		// code 1 goes through the chosen route.
		if (!loginStatus.isLoggedIn()) {
			LoginListenerManager loginEventBus = LoginListenerManager.getInstance();
			LoginStatus newLoginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
			loginEventBus.deliverLogoutStart(newLoginStatus);

			if (hasCallback) {
				if (callback != null) {
					callback.onLogoutFail(1,
                            CommonUtils.getResourceString(R.string.login_error_in_progress_logout_message));
				}
			} else {
				loginEventBus.deliverLogoutFail(1,
                        CommonUtils.getResourceString(R.string.login_error_in_progress_logout_message));
			}
			return ;
		}

		// True asks for confirmation first, with a message picked by account type; false logs out
		// immediately without a dialog.
		if (clearAutoLoginOption) {
			if (loginStatus.isSimpleAccount()) {
				// getAndSet returns the previous value, so only the first caller while no dialog
				// is open sees false and shows one; other calls do nothing.
				if (!logoutInProgress.getAndSet(true)) {
					showLogoutDialog(activity, R.string.mf_mlex_logout_question_simple);
				}
			} else {
				if (!logoutInProgress.getAndSet(true)) {
					showLogoutDialog(activity, R.string.mf_mlex_logout_question_normal);
				}
			}
		} else {
			startLogoutWithDeliveringEvent();
		}
	}

	/**
	 * Asks to confirm the logout; yes starts it, and closing the dialog lets the next logout ask
	 * again.
	 */
	private void showLogoutDialog(Activity activity, int messageId) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.mf_mlex_logout)
				.setMessage(messageId)
				.setPositiveButton(android.R.string.yes, (dialog, which) -> startLogoutWithDeliveringEvent())
				.setNegativeButton(android.R.string.no, null)
				.setOnDismissListener(dialog -> logoutInProgress.set(false))
				.show();
	}

	/**
	 * Starts the logout task with no listener and no events, so this class delivers no result for
	 * it.
	 */
	public void startLogoutForBackend() {
		TaskManager.getInstance().startLogout();
	}

	public void startLogoutWithDeliveringEvent() {
		LoginListenerManager loginEventBus = LoginListenerManager.getInstance();
		// The start event goes to LoginListenerManager even when a callback is set; the listener
		// is added before the task starts.
		loginEventBus.deliverLogoutStart(MobileLoginLibrary.getInstance().getLoginStatus());

		TaskManager.getInstance().addListener(loginListener);
		TaskManager.getInstance().startLogout();
	}

	public LoginClientListener loginListener = new LoginClientListener() {

		@Override
		public void onSucceeded(LoginClientResult result) {
			TaskManager.getInstance().removeListener(this);

			LoginListenerManager loginEventBus = LoginListenerManager.getInstance();
			LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
			// The notice from the task result is copied onto the shared status before it is
			// delivered.
			loginStatus.setLoginNotice(result.getLoginNotice());

			// Actions not listed here are consumed silently after the listener is removed.
			switch (result.getLoginAction()) {
				case LoginClientResult.LOGIN_ACTION_LOGIN:
				case LoginClientResult.LOGIN_ACTION_GET_TOKEN:
				case LoginClientResult.LOGIN_ACTION_GET_TOKEN_FROM_COOKIE:
				case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
					if (hasCallback) {
						if (callback != null) {
							callback.onLoginSuccess(loginStatus);
						}
					} else {
						loginEventBus.deliverLoginSuccess(loginStatus);
					}
					break;
				case LoginClientResult.LOGIN_ACTION_LOGOUT:
					// Either logout outcome stops the loading indicator before reporting.
					LoadingIndicator.getInstance().stopLoadingIndicator();

					if (hasCallback) {
						if (callback != null) {
							callback.onLogoutSuccess(loginStatus);
						}
					} else {
						loginEventBus.deliverLogoutSuccess(MobileLoginLibrary.getInstance().getLoginStatus());
					}
					break;
			}
		}

		@Override
		public void onFailed(LoginClientResult result) {
			TaskManager.getInstance().removeListener(this);

			LoginListenerManager loginEventBus = LoginListenerManager.getInstance();
			int errorCode = result.getErrorCode();
			String errorMessage = result.getErrorMessage();

			// GET_TOKEN_FROM_COOKIE and any other unlisted action produce no failure delivery.
			switch (result.getLoginAction()) {
				case LoginClientResult.LOGIN_ACTION_LOGIN:
				case LoginClientResult.LOGIN_ACTION_GET_TOKEN:
				case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
					if (hasCallback) {
						if (callback != null) {
							callback.onLoginFail(errorCode, errorMessage);
						}
					} else {
						loginEventBus.deliverLoginFail(errorCode, errorMessage);
					}
					break;
				case LoginClientResult.LOGIN_ACTION_LOGOUT:
					LoadingIndicator.getInstance().stopLoadingIndicator();

					if (hasCallback) {
						if (callback != null) {
							callback.onLogoutFail(errorCode, errorMessage);
						}
					} else {
						loginEventBus.deliverLogoutFail(errorCode, errorMessage);
					}
					break;
			}
		}

	};

	/**
	 * Inner class, so it reads the enclosing instance's callback each time a result arrives; it
	 * only reports successes, and any other result code is ignored.
	 */
	public final class LoginResultReceiver extends ResultReceiver {

        public LoginResultReceiver(Handler h) {
			super(h);
		}

		@Override
		public void onReceiveResult (int resultCode, Bundle result) {
			if (callback == null) {
				return ;
			}

			// Needed so Bundle can unmarshal the LoginStatus parcelable with the library's class
			// loader.
			result.setClassLoader(LoginStatus.class.getClassLoader());
			LoginStatus loginStatus = result.getParcelable("extra.login.status");

			switch (resultCode) {
				case LoginClientResult.LOGIN_ACTION_LOGIN:
				// Unlike loginListener, KAKAO_AUTHTOKEN counts as a login success here.
				case LoginClientResult.LOGIN_ACTION_KAKAO_AUTHTOKEN:
				case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
					callback.onLoginSuccess(loginStatus);
					break;

				case LoginClientResult.LOGIN_ACTION_LOGOUT:
					callback.onLogoutSuccess(loginStatus);
					break;
			}
		}

	}

}
