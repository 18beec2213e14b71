/*
 * Launches the account-link screen or a token-based link login and routes the outcome in one of
 * two modes. The listener constructor sets up a main-looper Handler and marks a single callback
 * target, and the link intents then carry a LoginResultReceiver. The no-argument constructor sends
 * results to LoginListenerManager instead. startLoginWithLinkToken registers linkListener with
 * TaskManager, and the listener unregisters itself on its first success or failure callback. All
 * four screen launchers share one static timestamp that drops repeat launches within one second.
 */
package net.daum.mf.login.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginAccountLinkListener;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.ui.LoginAccountLinkActivity;

/**
 * Starts the account-link screen or a token-based link login, and reports results either to a
 * single listener or through LoginListenerManager.
 */
public class LoginAccountLinkApi {

	/**
	 * Set only by the listener constructor; LoginResultReceiver is built on it, so the receiver's
	 * callbacks run on the main thread.
	 */
	public Handler handler;
	public LoginAccountLinkListener callback;
	/**
	 * Chooses the route for every result: the single callback when true, LoginListenerManager when
	 * false.
	 */
	public boolean hasCallbackTarget = false;

	/**
	 * With this constructor handler is null and hasCallbackTarget is false, so results go through
	 * LoginListenerManager.
	 */
	public LoginAccountLinkApi() {
	}
	
	public LoginAccountLinkApi(LoginAccountLinkListener callback) {
		this.handler = new Handler(Looper.getMainLooper());
		this.callback = callback;
		this.hasCallbackTarget = true;
	}

	/**
	 * The listener removes itself at the start of either callback, even for actions it then
	 * ignores, so any first result ends the listening.
	 */
	public LoginClientListener linkListener = new LoginClientListener() {

		@Override
		public void onSucceeded(LoginClientResult connectionInfo) {

			TaskManager.getInstance().removeListener(this);
			// Runs for every successful action, including ones the switch below ignores.
			TaskManager.getInstance().setLoggedIn(false);

			// Link-token actions report kakaoAuth false and the ITG SSO action reports true; any
			// other action delivers nothing.
			switch (connectionInfo.getLoginAction()) {
			case LoginClientResult.LOGIN_ACTION_GET_LINK_TOKEN:
			case LoginClientResult.LOGIN_ACTION_LOGIN_WITH_LINK_TOKEN:
				deliverLinkResult(connectionInfo, false);
				break;

			case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
				deliverLinkResult(connectionInfo, true);
				break;

			default:
				break;
			}
		}

		// Copies the token, login id, associated id, user id and email id into one
		// LoginAccountLinkStatus; kakaoAuth records which action produced it.
		public final void deliverLinkResult(LoginClientResult connectionInfo, boolean kakaoAuth) {
			
			String linkToken = connectionInfo.getToken();
			String linkLoginId = connectionInfo.getLoginId();
			String daumId = connectionInfo.getAssociatedDaumId();
			String userId = connectionInfo.getUserId();
			String kakaoEmailId = connectionInfo.getKakaoEmailId();
			
			LoginAccountLinkStatus linkStatus = new LoginAccountLinkStatus(linkLoginId, daumId, linkToken, kakaoAuth, userId, kakaoEmailId);

			// When a listener target was set but callback is null, the result is dropped rather
			// than sent to the registered listeners.
			if (hasCallbackTarget) {
				if (callback != null)
					callback.onLinkSuccess(linkStatus);
			} else
				LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(linkStatus);
		}

		@Override
		public void onFailed(LoginClientResult connectionInfo) {

			TaskManager.getInstance().removeListener(this);

			// Uses the same three actions as onSucceeded; any other action returns here without
			// reporting a failure.
			switch (connectionInfo.getLoginAction()) {
			case LoginClientResult.LOGIN_ACTION_GET_LINK_TOKEN:
			case LoginClientResult.LOGIN_ACTION_LOGIN_WITH_LINK_TOKEN:
			case LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO:
				break;

			default:
				return;
			}

			if (hasCallbackTarget) {
				if (callback != null)
					callback.onLinkFail(connectionInfo.getErrorCode(),
							connectionInfo.getErrorMessage(),
							connectionInfo.getLoginId());
			} else {
				LoginListenerManager.getInstance().deliverLoginAccountLinkFail(
						connectionInfo.getErrorCode(),
						connectionInfo.getErrorMessage(),
						connectionInfo.getLoginId());
			}
		}
	};

	/**
	 * SINGLE_TOP together with REORDER_TO_FRONT brings an existing LoginAccountLinkActivity
	 * forward instead of stacking a second one.
	 */
	public final Intent createLinkIntent(Context context, boolean finish) {

		Bundle extras = new Bundle();
		extras.putBoolean("extra.finish_after_login", finish);
		
		// The receiver is attached only when a listener target exists; otherwise results travel
		// through the registered listeners.
		if (hasCallbackTarget)
			extras.putParcelable(Constant.EXTRA_SINGLE_CALLBACK_RESULT_RECEIVER, new LoginResultReceiver(handler));

		Intent intent = new Intent(context, LoginAccountLinkActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtras(extras);

		return intent;
	}

	/**
	 * Always sets finish-after-login and both link flags, and carries the given login id so the
	 * screen starts on that account.
	 */
	public final Intent createLinkIntentForLoginId(Context context,
			String connectLoginId) {

		Bundle extras = new Bundle();
		extras.putBoolean("extra.finish_after_login", true);
		extras.putBoolean("extra.direct_account_link", true);
		extras.putBoolean("extra.account_link", true);
		extras.putString("extra.login_id", connectLoginId);
		
		if (hasCallbackTarget)
			extras.putParcelable(Constant.EXTRA_SINGLE_CALLBACK_RESULT_RECEIVER, new LoginResultReceiver(handler));

		Intent intent = new Intent(context, LoginAccountLinkActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtras(extras);

		return intent;
	}

	/**
	 * Silently returns if any launcher ran less than a second ago; the time is recorded only after
	 * a start actually happens.
	 */
	public void startLoginAccountLinkActivity(Activity activity, List<String> serviceIds,
			boolean directLogin) {

		if (isRecentlyLaunched())
			return;
		
		activity.startActivityForResult(createLinkIntent(activity, directLogin), 9029);
		recordLaunchTime();
	}

	public void startLoginLinkActivity(Activity activity, String connectLoginId) {

		if (isRecentlyLaunched())
			return;
		
		activity.startActivityForResult(
				createLinkIntentForLoginId(activity, connectLoginId), 9029);
		recordLaunchTime();
	}
	
	public void startLoginAccountLinkActivity(Fragment fragment, List<String> serviceIds,
			boolean directLogin) {

		if (isRecentlyLaunched())
			return;
		
		fragment.startActivityForResult(createLinkIntent(fragment.getActivity(), directLogin), 9029);
		recordLaunchTime();
	}

	public void startLoginLinkActivity(Fragment fragment, String connectLoginId) {

		if (isRecentlyLaunched())
			return;
		
		fragment.startActivityForResult(
				createLinkIntentForLoginId(fragment.getActivity(), connectLoginId), 9029);
		recordLaunchTime();
	}

	/**
	 * An empty or null token fails through LoginListenerManager with code 3 even when a single
	 * callback was set, and the token itself is passed as the login id argument.
	 */
	public void startLoginWithLinkToken(String linkToken, String linkLoginId) {

		if (TextUtils.isEmpty(linkToken)) {
			// Invalid access token !!
			LoginListenerManager.getInstance().deliverLoginAccountLinkFail(3, CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), linkToken);
			return;
		}
		
		LoginAccount linkAccount = new LoginAccount(linkToken);

		TaskManager glueManager = TaskManager.getInstance();
		// Registered before the task starts, so the task's result has a listener to reach.
		glueManager.addListener(linkListener);
		glueManager.startLoginAccountLinkAuth(linkAccount, linkLoginId);
	}

	/**
	 * Example: a launch at t=5000 stores 5000; a call at 5800 sees 6000 > 5800 and is skipped,
	 * while a call at 6000 sees 6000 > 6000 false and proceeds.
	 */
	public static synchronized void recordLaunchTime() {
		lastLinkTime = System.currentTimeMillis();
	}

	public static boolean isRecentlyLaunched() {
		return lastLinkTime + 1000 > System.currentTimeMillis();
	}

	/**
	 * Static, so a launch from any instance blocks launches from every other instance for the same
	 * second; starting at 0 lets the first launch through.
	 */
	public static long lastLinkTime = 0;

	public final class LoginResultReceiver extends ResultReceiver {

		private LoginResultReceiver(Handler handler) {
			super(handler);
		}

		@Override
		public void onReceiveResult(int resultCode, Bundle resultData) {

			if (callback == null)
				return;

			// Only the GET_LINK_TOKEN result code is handled, reading the status from the result
			// extras; every other code, failures included, is ignored here.
			switch (resultCode) {
			case LoginClientResult.LOGIN_ACTION_GET_LINK_TOKEN:
				LoginAccountLinkStatus linkStatus = resultData.getParcelable("extra.login.account.link.status");
				callback.onLinkSuccess(linkStatus);
				break;
			}
		}
	}
}
