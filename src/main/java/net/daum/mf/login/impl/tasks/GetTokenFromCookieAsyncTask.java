/*
 * Obtains a token from the current login cookies on a background thread and records the resulting
 * account in LoginAccountManager. It sets the account type from the constructor argument, or
 * updates an existing simple account, or decides between types 1 and 0 from the auto-login test.
 * On success it marks TaskManager as logged in and updates the last-login timestamp. The listener
 * hears the outcome on the main thread.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.LoginCookieUtils;

public class GetTokenFromCookieAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private final static String TAG = "GetTokenFromCookieAsyncTask";

    private LoginClient loginClient;
    private LoginClientListener listener;
    /**
     * -1 means no type was requested, so the type is chosen from the existing accounts and the
     * cookies.
     */
    private int accountType = -1;

    public GetTokenFromCookieAsyncTask(LoginClient loginClient, LoginClientListener listener, int accountType) {
        this.loginClient = loginClient;
        this.listener = listener;
        this.accountType = accountType;
    }

    @Override
    protected LoginClientResult doInBackground(String... arg0) {
        LoginClientResult result = null;
        try {
            result = loginClient.requestTokenFromCookie();
            String userLoginId = result.getLoginId();

            // Type choice, traced: with accountType 3, a new account of type 3 is added. With -1
            // and an existing simple account for the ID, that account is updated. Otherwise,
            // auto-login cookies, or an ID equal to the last account's ID, give type 1, and
            // anything else gives type 0.
            if (result.getErrorCode() == 0) {
                LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();
                LoginAccount lastLoginAccount = loginAccountManager.getLastLoginAccount();

                if (accountType != -1) {

                    addLogin(result, accountType);

                } else if (loginAccountManager.hasSimpleAccount(userLoginId)) {

                    updateSimpleLogin(result);

                } else {
                    if (isAutoLogin(userLoginId, lastLoginAccount)) {
                        addLogin(result, 1);
                    } else {
                        addLogin(result, 0);
                    }
                }


                // Runs only after the account has been stored, so the logged-in flag and timestamp
                // follow a recorded account.
                TaskManager.getInstance().setLoggedIn(true);
                LoginCookieUtils.updateLastLoginTimestamp();
            }
        } catch (Exception ignored) {

        }
        return result;
    }

    private boolean isAutoLogin(String userLoginId, LoginAccount lastLoginAccount) {
        // TextUtils.equals treats two nulls as equal and a single null as unequal.
        return LoginCookieUtils.hasAutoLoginCookies() || (lastLoginAccount != null && TextUtils.equals(userLoginId, lastLoginAccount.getLoginId()));
    }

    /**
     * Refreshes the fields of the simple account already stored for this login ID, including
     * validity term and ITG flag. It then stores the new token and makes the account the
     * last-login account.
     */
    private void updateSimpleLogin(LoginClientResult result) {
        LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();
        LoginAccount account = loginAccountManager.getSimpleAccount(result.getLoginId());

        account.setUserId(result.getUserId());
        account.setAssociatedDaumId(result.getAssociatedDaumId());
        account.setKakaoAccountLinked(result.isKakaoAccountLinked());
        account.setKakaoEmailId(result.getKakaoEmailId());
        account.setTermOfLoginValidity(result.getTermOfLoginValidity());
        account.setItgReleased(result.isItgRelease());


        String token = result.getToken();
        loginAccountManager.updateToken(account, token);
        loginAccountManager.setLastLoginAccount(account, token);
    }

    /**
     * Builds a new account from the result with the given type and adds it with its token. The
     * account then becomes the last-login account.
     */
    private void addLogin(LoginClientResult result, int accountType) {
        LoginAccountManager instance = LoginAccountManager.getInstance();
        String token = result.getToken();

        LoginAccount account = new LoginAccount();
        account.setUserId(result.getUserId());
        account.setLoginId(result.getLoginId());
        account.setAssociatedDaumId(result.getAssociatedDaumId());
        account.setKakaoEmailId(result.getKakaoEmailId());
        account.setAccountType(accountType);
        account.setKakaoAccountLinked(result.isKakaoAccountLinked());
        account.setTermOfLoginValidity(result.getTermOfLoginValidity());
        account.setItgReleased(result.isItgRelease());

        instance.addAccount(account, token);
        instance.setLastLoginAccount(account, token);
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A null result triggers no listener callback. Otherwise, error code 0 selects onSucceeded
        // and any other code selects onFailed.
        if (result != null) {
            if (result.getErrorCode() == 0) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
    }
}
