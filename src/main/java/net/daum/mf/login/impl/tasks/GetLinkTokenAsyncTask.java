/*
 * Logs in with a login ID and a token on a background thread. On error code 0, it stores the
 * returned cookies both through LoginCookieUtils and in DaumCookieStore, keyed by the login ID,
 * and then reports to the listener on the main thread.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;

public class GetLinkTokenAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private static final String LOG_TAG = "GetLinkTokenAsyncTask";

    LoginClient loginClient;
    LoginClientListener listener;
    private LoginAccount account;
    private String token;

    public GetLinkTokenAsyncTask(LoginClient loginClient, LoginAccount account, String token, LoginClientListener listener) {
        this.loginClient = loginClient;
        this.listener = listener;
        this.account = account;
        this.token = token;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        try {
            LoginClientResult result = loginClient.login(account.getLoginId(), token);
            // Every result from this task is tagged with login action 6 before it is examined or
            // returned.
            result.setLoginAction(6);

            if (result.getErrorCode() == 0) {
                List<Header> cookie = result.getLoginCookies();
                // Cookies are written only on error code 0 and only when the response carried any.
                if (cookie != null) {
                    LoginCookieUtils.setLoginCookies(cookie);
                    DaumCookieStore.writeDaumCookieStore(account.getLoginId(), cookie);
                }
            }
            return result;
        } catch (Exception e) {
            errorLogging(e);
            return null;
        }
    }

    private void errorLogging(Throwable e) {
        Logging.error(LOG_TAG, "mailApp authToken Error occured.", e);
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A null result triggers neither listener callback. Otherwise, error code 0 selects
        // onSucceeded and any other code selects onFailed.
        if (result != null) {
            if (result.getErrorCode() == 0) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
    }
}
