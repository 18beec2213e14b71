/*
 * Logs in with an id and password. Before the request it logs out the current session, and it
 * sends a flag that is true when the account type is 2. On success it marks whether the previous
 * account was a Kakao account, copies the server fields into the account, adds the account with
 * its token, records it as the last login and marks the session logged in. The cookies are then
 * stored. A normal login also runs the Kakao web login, while an account-link login writes the
 * cookies to DaumCookieStore and clears the logged-in flag. Any thrown error becomes a generic
 * failure result, so the listener gets a callback on every path.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;

/**
 * ID/PWD를 이용한 로그인
 *
 */
public class LoginByPwdAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private static final String TAG = "LoginByPwdAsyncTask";

    LoginClient loginClient;
    LoginClientListener listener;
    private LoginAccount account;
    private String pwd;
    /**
     * When true, the login only gathers cookies for linking, and the session does not stay marked
     * logged in.
     */
    private boolean mIsAccountLink;

    public LoginByPwdAsyncTask(LoginClient loginClient, LoginAccount account, String pwd, LoginClientListener loginListener, boolean isAccountLink) {
        this.loginClient = loginClient;
        this.listener = loginListener;
        this.account = getValidAccount(account);
        this.pwd = pwd;
        this.mIsAccountLink = isAccountLink;
    }
    
    /**
     * Trims the login id in place on the caller's object. A null account or login id throws here,
     * in the constructor.
     */
    private LoginAccount getValidAccount(LoginAccount account){
        account.setLoginId(account.getLoginId().trim());
        return account;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {

        try {
            // logout
            LoginAccountManager loginAcntManager = LoginAccountManager.getInstance();
            LogoutUtils.logout(loginClient, loginAcntManager);

            LoginClientResult result = loginClient.requestToken(account.getLoginId(), pwd, account.getAccountType() == 2);

            int error = result.getErrorCode();
            if (error == 0) {
                // Read before setLastLoginAccount below replaces the last login with this account.
                LoginAccount prevLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
                result.setNeedToCloseKakaoSessionForPrevAccount((prevLoginAccount != null && prevLoginAccount.isKakaoAccount())?true:false);

                account.setUserId(result.getUserId());
                account.setAssociatedDaumId(result.getAssociatedDaumId());
                account.setKakaoAccountLinked(result.isKakaoAccountLinked());
                account.setKakaoEmailId(result.getKakaoEmailId());
                account.setTermOfLoginValidity(result.getTermOfLoginValidity());
                account.setItgReleased(result.isItgRelease());

                String token = result.getToken();
                
                LoginAccountManager manager = LoginAccountManager.getInstance();
                // The account is added with its token before it is recorded as the last login.
                manager.addAccount(account, token);
                manager.setLastLoginAccount(account, token);
                TaskManager.getInstance().setLoggedIn(true);
                
            }

            List<Header> headers = result.getLoginCookies();
            if (headers != null) { 
                LoginCookieUtils.setLoginCookies(headers);
                
                if (!mIsAccountLink && error == 0){
                    loginForKakaoWeb(result);
                }
                
                // This runs even when the error code is non-zero, as long as cookies came back. It
                // resets logged-in to false even after success set it to true.
                if (mIsAccountLink){
                    DaumCookieStore.writeDaumCookieStore(account.getLoginId(), headers);
                    TaskManager.getInstance().setLoggedIn(false);
                }
                
                CookieSyncManager.getInstance().sync();
            }

            return result;
        } catch (IncompatibleClassChangeError e) {
        } catch (Exception e) {
            Log.e("LOGIN_LIBRARY_ERROR", "idpw login error", e);
        }

        // 시스템상 오류 ( 네트워크 오류 등 )
        LoginClientResult loginClientResult = LoginClientResult.getErrorResult(2,
                2,
                CommonUtils.getResourceString(R.string.login_error_failed_message), null);
        return loginClientResult;
    }

    private void loginForKakaoWeb(LoginClientResult result) {
        String kakaoWebLoginApi = result.getKakaoWebLoginAPI();
        if (!TextUtils.isEmpty(kakaoWebLoginApi)) {
            LoginClientResult webLoginResult = loginClient.requestKakaoWebLogin(kakaoWebLoginApi, result.getRedirectUrl());
            KakaoCookieHandler.setKakaoLoginCookies(webLoginResult.getLoginCookies());
        }
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        if (result != null) {
            if (result.getErrorCode() == 0) {
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        } else {
            // doInBackground as shown never returns null, but this branch still reports a failure
            // with no result.
            listener.onFailed(null);
        }
        super.onPostExecute(result);
    }
}
