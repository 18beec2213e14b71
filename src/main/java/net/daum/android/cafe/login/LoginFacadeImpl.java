/*
 * Single app-wide entry point for login. It creates a LoginManager, a LoginListenerFactory and a
 * UserInitHelper, writes an app-version cookie into the WebView cookie store, then initializes the
 * login library under SERVICE_NAME. A login request passes the caller's LoginCallback into an
 * internal wrapper callback, and from there into a library LoginListener built by the factory;
 * results come back along the same chain in reverse. The wrappers load user info on success, and
 * the context-bound wrapper also reports failures and drops the result when the caller's screen is
 * finishing. initialize must run first, because most other methods dereference manager directly.
 */
package net.daum.android.cafe.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.lang.ref.WeakReference;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UserInitHelper;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.impl.LoginAccountManager;

public class LoginFacadeImpl implements LoginFacade {
	private static final String COOKIE_ID_PREFIX = "HM_CU=";
	/**
	 * Service name handed to the login library during initialize.
	 */
	static final String SERVICE_NAME = "CafeApps";

	/**
	 * These three are created by init(), so they stay null until initialize has run.
	 */
	LoginManager manager;
	LoginListenerFactory listenerFactory;
	UserInitHelper userInitHelper;
	private boolean isInitialized;

	private LoginFacadeImpl() {}

	private static LoginFacadeImpl sInstance;

	/**
	 * Lazily creates one shared instance; the second null check inside the lock stops two racing
	 * threads from each building an instance.
	 */
	public static LoginFacadeImpl getInstance() {
		if (sInstance == null) {
			synchronized (LoginFacadeImpl.class) {
				if (sInstance == null)
					sInstance = new LoginFacadeImpl();
			}
		}

		return sInstance;
	}

	@Override
	public void initialize(Context context) {
		// Once a run has completed, later calls return here without rebuilding anything.
		if (isInitialized) { 
			return;
		}

		// Order matters: init() must create the LoginManager before manager.initialize, which
		// throws IllegalStateException if init was never called. If IllegalArgumentException is
		// caught, isInitialized stays false, so the next call retries and builds new helpers.
		try {
			init();
			initBrowserCookie(context);
			manager.initialize(context, SERVICE_NAME);
			isInitialized = true;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void uninitialize() {
		// Throws IllegalStateException if the manager's initialize never completed. isInitialized
		// is not cleared here, so a later initialize call returns early.
		manager.uninitialize();
	}

	void init() {
		manager = new LoginManager();

		manager.init();
		listenerFactory = new LoginListenerFactory();
		userInitHelper = new UserInitHelper();
	}

	@Override
	public boolean isAutoLogin() {
		return manager.isAutoLogin();
	}

	@Override
	public boolean isLoggedIn() {
		return manager.isLoggedIn();
	}

	@Override
	public boolean hasDaumMail() {
		// True only when the associated id is non-empty, as judged by CafeStringUtil.isNotEmpty.
		return CafeStringUtil.isNotEmpty(getAssociatedDaumId());
	}

	@Override
	public String getLoginIdForUi() {
		return manager.getLoginIdForUi();
	}

	@Override
	public String getDaumID() {
		// A null login id is mapped to "", so callers always get a non-null string.
		if (manager.getLoginId() == null) {
			return "";
		}

		return manager.getLoginId();
	}

	@Override
	public String getAssociatedDaumId() {
		return manager.getAssociatedDaumId();
	}

	@Override
	public String getUserID() {
		// Before initialize has created the manager, this returns "" instead of dereferencing
		// null.
		if (manager == null) {
			return "";
		}

		return manager.getUserId();
	}

	@Override
	public void startAutoLogin(final Context context, final LoginCallback callback) {
		// The library reports to the factory's listener, which stores the ids and then calls the
		// wrapper, and the wrapper finally calls the caller's callback.
		LoginListener internalCallback = listenerFactory.createAutoLoginListener(createInternalLoginCallback(context, callback));
		manager.startAutoLogin(internalCallback);
	}

	@Override
	public void startAutoLogin(final LoginCallback callback) {
		// Without a context there is no failure report, and the caller is notified on every
		// result.
		LoginListener internalCallback = listenerFactory.createAutoLoginListener(createInternalLoginCallback(callback));
		manager.startAutoLogin(internalCallback);
	}

	@Override
	public void startLogoutBackground() {
		// Removes the saved simple-login account for the current id directly through
		// LoginAccountManager. No callback is invoked, and the manager's initialization check is
		// skipped.
		LoginAccountManager.getInstance().removeSimpleAccount(new LoginAccount(getDaumID()));
	}

	@Override
	public void startSimpleLoginActivity(final Activity activity, final LoginCallback callback) {
		LoginListener internalCallback = listenerFactory.createLoginListener(createInternalLoginCallback(activity, callback));
		// The login listener also forwards logout results, and true is passed as the simpleLogin
		// flag.
		manager.startSimpleLoginActivity(activity, internalCallback, true);
	}

	private LoginCallback createInternalLoginCallback(final Context context, final LoginCallback callback) {
		// Held weakly so that a pending login does not keep the screen reachable just for the
		// finishing check.
		final WeakReference<Context> reference = new WeakReference<Context>(context);
		return new LoginCallback() {
			@Override
			public void onResult(LoginResult result) {
				// User info loading and the failure report run before the screen check, so they
				// still happen when the caller's screen has closed.
				if (result.isLoginSuccess()) {
					userInitHelper.initUserInfo();
				} else if (result.isLoginFail()) {
					new AppStateSender(context).sendAutoLoginFailure(result.toString());
				}

				// The caller's callback is skipped when ViewUtils reports the referenced context
				// as finishing.
				if (ViewUtils.isFinishing(reference.get())) {
					return;
				}

				callback.onResult(result);
			}
		};
	}

	private LoginCallback createInternalLoginCallback(final LoginCallback callback) {
		return new LoginCallback() {
			@Override
			public void onResult(LoginResult result) {
				if (result.isLoginSuccess()) {
					userInitHelper.initUserInfo();
				}

				callback.onResult(result);
			}
		};
	}

	@Override
	public String getLoginCookies() {
		return manager.getLoginCookies();
	}

	@Override
	public void runLoginBasedTask(final Activity activity, final net.daum.android.cafe.login.LoginBasedTask task) {
		// If the user is already logged in, the task runs at once. Otherwise a dialog offers
		// login, and the task runs only after that login succeeds; cancelling or a failed login
		// drops it.
		if (isLoggedIn() == true) {
			task.run();
		} else {
			new CafeDialog.Builder(activity)
					.setTitle(R.string.AlertDialog_toast_need_login)
				    .setPositiveButton(R.string.AlertDialog_select_button_login, new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				        	startSimpleLoginActivity(activity, new LoginCallback() {
				                @Override
				                public void onResult(LoginResult result) {
				                	if (result.isLoginSuccess()) {
				                		task.run();
				                	}
				                }
				            });
				        	// Login has already been started by this point, so dismissing the
				        	// dialog does not cancel it.
				        	dialog.dismiss();
				        }
				    })
				    .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				        	dialog.dismiss();
				        }
				    }).show();
		}
	}

	@Override
	public String getLoginAccountInfo() {
		return manager.getLoginAccountInfo();
	}

	/**
	 * Sets a cookie named daumGlueApp whose value carries the app version. For example, version
	 * name 2.1.0 gives the value daumcafe/2.1.0. If the login host already has cookies but none of
	 * them carries that name, the cookie is set again.
	 */
	private void initBrowserCookie(Context context) {
		// CookieSyncManager has to exist before cookies are synced on older platforms, so it is
		// created first.
		createCookieSyncManagerIfNeeded(context);

		String cookieValue = "daumcafe/" + VersionHelper.getVersionName();
		CookieManager cookieManager = CookieManager.getInstance();
		String cookie = String.format("%s=%s; path=/; expires=Fri, 20-Aug-2221 08:03:03 GMT; domain=.portal.example", "daumGlueApp", cookieValue);
		cookieManager.setCookie("portal.example", cookie);

		String loginCookie = cookieManager.getCookie("https://logins.portal.example");
		if (loginCookie != null && loginCookie.contains("daumGlueApp") == false) {
			cookieManager.setCookie("portal.example", cookie);
		}
	}

	/*
	 * CookieSyncManager를 가져올 수 없으면 주어진 Context로 새로 생성한다.
	 */
	private void createCookieSyncManagerIfNeeded(Context context) {
		// getInstance throws IllegalStateException when createInstance has not yet been called.
		// Both catch branches log the error and create the instance from the given context.
		try {
			CookieSyncManager.getInstance();
		} catch (IllegalStateException e) {
			Log.e("MobileBrowserLibrary", null, e);
			CookieSyncManager.createInstance(context);
		} catch (Exception e) {
			Log.e("MobileBrowserLibrary", null, e);
			CookieSyncManager.createInstance(context);
		}
	}
}
