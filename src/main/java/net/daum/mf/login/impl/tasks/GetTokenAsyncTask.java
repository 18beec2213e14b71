/*
 * Requests a token with a login ID and password on a background thread, after first logging out
 * the current session through LogoutUtils. On error code 0, it copies the user details from the
 * result into the account and registers it with its token in LoginAccountManager. The listener is
 * then told the outcome on the main thread.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

public class GetTokenAsyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private final static String TAG = "GetTokenAsyncTask";
    LoginClient loginClient;
    LoginClientListener listener;
    private LoginAccount account;
    private String pwd;

    public GetTokenAsyncTask(LoginClient loginClient, LoginAccount account, String pwd, LoginClientListener listener) {
        this.loginClient = loginClient;
        this.listener = listener;
        this.account = account;
        this.pwd = pwd;
    }

    @Override
    protected LoginClientResult doInBackground(String... arg0) {
        try {
            // 토큰을 요청하기 전에 기존 로그인 상태를 로그아웃한다.
            LogoutUtils.logout(loginClient, LoginAccountManager.getInstance());
            // The third argument is true only when the account type is 2.
            LoginClientResult result = loginClient.requestToken(account.getLoginId(), pwd, account.getAccountType() == 2);

            if (result.getErrorCode() == 0) {
                account.setUserId(result.getUserId());
                account.setAssociatedDaumId(result.getAssociatedDaumId());
                account.setKakaoAccountLinked(result.isKakaoAccountLinked());
                account.setKakaoEmailId(result.getKakaoEmailId());
                LoginAccountManager.getInstance().addAccount(account, result.getToken());
            }
            return result;
        } catch (IncompatibleClassChangeError | Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        // Error code 0 calls onSucceeded and any other code calls onFailed.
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
