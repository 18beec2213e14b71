/*
 * Runs LogoutUtils.logout off the UI thread and reports the outcome to one listener: success only
 * for a non-null result with error code 0, failure otherwise.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

public class LogoutAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private static final String LOG_TAG = "LogoutAsyncTask";

    LoginClient loginClient;
    LoginClientListener listener;

    public LogoutAsyncTask(LoginClient loginClient, LoginClientListener listener) {
        this.loginClient = loginClient;
        this.listener = listener;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        // The work is delegated to LogoutUtils.logout, which returns null when nobody is logged in
        // or when the logout throws.
        return LogoutUtils.logout(loginClient, LoginAccountManager.getInstance());
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        if (result != null && result.getErrorCode() == 0) {
            listener.onSucceeded(result);
        } else {
            // A null result is replaced by an error result built from fixed values, so the
            // listener always gets a non-null object in onFailed.
            if (result == null) {
                result = LoginClientResult.getErrorResult(1, 2, "", "");
            }
            listener.onFailed(result);
        }
        super.onPostExecute(result);
    }

}
