/*
 * Logs out and deletes one stored account in the background: it deletes the server token for
 * loginId, then logs out with the cookies captured at construction, and only when both calls
 * return error code 0 does it remove the local account, clear the last-login info, store the new
 * cookies and mark the TaskManager logged out. The result then goes to the listener on the UI
 * thread.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.webkit.CookieManager;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.util.LoginCookieUtils;

public class LogoutAndRemoveAccountAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private static final String LOG_TAG = "LogoutAndRemoveAccountAsyncTask";

    LoginClient loginClient;
    LoginClientListener listener;
    private String cookies;

    private String loginId;

    public LogoutAndRemoveAccountAsyncTask(LoginClient loginClient, LoginClientListener listener, String cookies,
            String loginId) {
        this.loginClient = loginClient;
        this.listener = listener;
        this.cookies = cookies;
        this.loginId = loginId;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();
        LoginAccount loginAccount = loginAccountManager.getLastLoginAccount();

        // If getTokenFromAccount throws GetAuthTokenException, the exception is swallowed and the
        // empty string is what deleteToken receives.
        String token = "";
        try {
            // The token comes from the last login account, while the deletion below is addressed
            // by loginId.
            token = loginAccountManager.getTokenFromAccount(loginAccount);
        } catch (GetAuthTokenException e) {
        }

        try {
            LoginClientResult loginClientResult = loginClient.deleteToken(loginId, token);

            // Logout runs only after a successful token deletion; a deleteToken failure is
            // returned as is, and nothing local is changed.
            if (loginClientResult.getErrorCode() == 0) {
                loginClientResult = loginClient.logout(cookies);

                if (loginClientResult.getErrorCode() == 0) {
                    // Local cleanup happens only after both server calls succeed, so a failed
                    // logout leaves the stored account and last-login info in place.
                    loginAccountManager.removeSimpleAccount(loginAccountManager.getSimpleAccount(loginId));
                    loginAccountManager.clearLastLoginInfo();
                    LoginCookieUtils.setLoginCookies(loginClientResult.getLoginCookies());

                    CookieManager.getInstance().removeExpiredCookie();

                    TaskManager.getInstance().setLoggedIn(false);
                }

            }
            return loginClientResult;
        } catch (IncompatibleClassChangeError e) {
            Logging.error(LOG_TAG, "IncompatibleClassChangeError", e);
        } catch (Exception e) {
            Logging.error(LOG_TAG, "Exception", e);
        }
        // Any exception yields null, and onPostExecute then calls neither listener method.
        return null;
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A null result produces no callback at all, so listeners hear nothing when doInBackground
        // fails with an exception.
        if (result != null) {
            if (result.getErrorCode() == 0) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
        super.onPostExecute(result);
    }

}
