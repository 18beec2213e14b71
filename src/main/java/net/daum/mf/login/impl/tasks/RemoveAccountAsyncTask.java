/*
 * Removes one stored account in the background. For account types other than 4 and 5 it first asks
 * the server to delete the account's token, then removes the account locally whatever that call
 * returned. A fixed result for loginId goes to the listener.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenException;

public class RemoveAccountAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private static final String TAG = "RemoveAccountAsyncTask";

    LoginClient loginClient;
    LoginClientListener listener;

    private String loginId;

    public RemoveAccountAsyncTask(LoginClient loginClient, LoginClientListener listener, String loginId) {
        this.loginClient = loginClient;
        this.listener = listener;
        this.loginId = loginId;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        LoginAccountManager loginAccountManager = LoginAccountManager.getInstance();

        try {
            LoginAccount loginAccount = loginAccountManager.getSimpleAccount(loginId);
            // If the token lookup throws GetAuthTokenException, this placeholder string is sent to
            // deleteToken.
            String token = "invalid token";
            try {
                token = loginAccountManager.getTokenFromAccount(loginAccount);
            } catch (GetAuthTokenException e) {
            }

            if (!isItgAccount(loginAccount)) {
                // The deleteToken result is ignored, so a server failure does not stop the local
                // removal.
                loginClient.deleteToken(loginId, token);
            }

            loginAccountManager.removeSimpleAccount(loginAccount);

            // The result is built only from loginId and constants, so it does not reflect the
            // server response.
            return new LoginClientResult(3, "", loginId, "", 0, "");
        } catch (IncompatibleClassChangeError e) {
            Logging.error(null, e);
        } catch (Exception e) {
            Logging.error(null, e);
        }
        // Reached only after an exception; onPostExecute then calls no listener.
        return null;
    }

    /**
     * Reads the account type twice; a null account throws here, and that exception is caught in
     * doInBackground.
     */
    private boolean isItgAccount(LoginAccount account) {
        return account.getAccountType() == 4
                || account.getAccountType() == 5;
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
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
