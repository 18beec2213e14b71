/*
 * Completes an integrated sign-on from a callback URI. The JSON in the URI's "result" query
 * parameter is parsed into account data, paired with a refresh token taken from
 * RefreshTokenCarrier, and stored as the last login account before a success result is returned.
 * When simple login is usable, simple-login accounts that match the returned login id or daum id
 * are removed first. Any exception is logged and yields null, as does a parse that returns null.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.RefreshTokenCarrier;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

public class LoginActorItgSSO extends LoginActor {

	public LoginActorItgSSO() {
	}

	@Override
	public int getLoginActionType() {
		return 10;
	}

	public LoginClientResult updateNativeStatus(Context context, String uri, Constant.ITG_LOGIN_TYPE itgLoginType) {
		try {
			// getParam reads the "result" query parameter from the callback; a missing parameter
			// gives null.
			String result = getParam(uri, "result");

			LoginActorResult loginActorResult = LoginActorResult.parseFromJsonString(result);
			if(loginActorResult != null) {
				String token = RefreshTokenCarrier.getInstance().getRefreshTokenAndClear();
				// Without a refresh token the call fails with code 2 before any account state
				// changes.
				if(TextUtils.isEmpty(token)) {
					return LoginClientResult.getErrorResult(getLoginActionType(), 2, "refresh token carrier is empty", "");
				}

				LoginAccount account = new LoginAccount(loginActorResult.getLoginid());
				account.setUserId(loginActorResult.getUserid());
				account.setKakaoEmailId(loginActorResult.getKakaoEmailId());
				account.setAssociatedDaumId(loginActorResult.getDaumid());
				account.setTermOfLoginValidity(loginActorResult.getTermOfLoginValidity());
				account.setItgReleased(loginActorResult.isItgRelease());
				account.setKakaoAccountLinked(false);

				// Both branches set account type 4, so this check only decides whether matching
				// simple-login accounts are removed.
				if(canUseSimpleLogin(context, itgLoginType)) {
					removeAccounts(loginActorResult);
					account.setAccountType(4);
				} else {
					account.setAccountType(4);
				}

				// Update LoginAccountManager
				LoginAccountManager.getInstance().setLastLoginAccount(account, token);

				TaskManager.getInstance().setLoggedIn(true);
				
				// Update LoginCookieTimestamp
				LoginCookieUtils.updateLastLoginTimestamp();

				// Everything has done. To return client result!
				LoginClientResult clientResult = new LoginClientResult();

				clientResult.setErrorCode(0);				
				clientResult.setLoginAction(10);
				// The caller gets the token with an "ITG_" prefix, so "abc" becomes "ITG_abc",
				// while the account manager keeps the bare token.
				clientResult.setToken("ITG_" + token);
				clientResult.setLoginId(account.getLoginId());
				clientResult.setAssociatedDaumId(account.getAssociatedDaumId());
                clientResult.setItgLoginType(itgLoginType);
				return clientResult;
			}
		} catch (Exception e) {
			Log.e("ITG_SSO_ERROR", e.getMessage(), e);
		}

		return null;
	}
	
	/**
	 * Removes from the manager each simple-login account whose login id equals the response's
	 * login id or daum id; the continue keeps an account from being removed twice. Returns the
	 * remaining accounts, or null after logging an exception.
	 */
	private List<LoginAccount> removeAccounts(LoginActorResult loginActorResult) {
		try {
			LoginAccountManager accountManager = LoginAccountManager.getInstance();
			List<LoginAccount> accounts = accountManager.getSimpleLoginAccounts();

			List<LoginAccount> toRemove = new ArrayList<LoginAccount>();

			for (LoginAccount account : accounts) {
				String loginid = loginActorResult.getLoginid();
				if (!TextUtils.isEmpty(loginid) && loginid.equals(account.getLoginId())) {
					accountManager.removeSimpleAccount(account);
					toRemove.add(account);
					continue;
				}

				String daumid = loginActorResult.getDaumid();
				if (!TextUtils.isEmpty(daumid) && daumid.equals(account.getLoginId())) {
					accountManager.removeSimpleAccount(account);
					toRemove.add(account);
				}
			}

			accounts.removeAll(toRemove);
			return accounts;
		} catch (Exception e) {
			Logging.error("ITGSSO removeAccounts error", e);
		}
		return null;
	}
	
	private String getParam(String uri, String paramKey) {
		Uri parsedUri = Uri.parse(uri);
		Uri.Builder builder = parsedUri.buildUpon();
		Uri callbackUri = builder.build();
		return callbackUri.getQueryParameter(paramKey);
	}
	
	/**
	 * ITG_MAIL never allows simple login; any other type allows it only when
	 * isSimpleLoginAvailable returns 0.
	 */
	private boolean canUseSimpleLogin(Context context, Constant.ITG_LOGIN_TYPE itgLoginType) {
		if(itgLoginType == Constant.ITG_LOGIN_TYPE.ITG_MAIL) {
			return false;
		}
		if(LoginUtil.isSimpleLoginAvailable(context) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps -1 to 4, any other value below 5 to 5, and 5 or above to 4; for example, 3 gives 5 and
	 * 7 gives 4.
	 */
	private int getAvailableAccountType(int accountType) {
		if (accountType == -1) {
			return 4;
		} else if (accountType < 5) {
			return 5;
		}
		return 4;
	}
}
