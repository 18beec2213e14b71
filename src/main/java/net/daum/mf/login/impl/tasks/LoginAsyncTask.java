/*
 * Logs in with a saved token for an account that is given directly or looked up by login id. The
 * factory methods differ only in which of the two they supply and in the isAutoLogin flag. A
 * non-auto login logs out the current session first. A failure to read the token returns an error
 * result at once, with a code that depends on the exception type. On success the task refreshes
 * the account from the server result, saves the new token, records the last login, stores the
 * cookies, runs the Kakao SSO and syncs. Codes 3, 4, 7 and 10 can clear a stored auto-login token,
 * and the UI thread routes a non-null result to the listener.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import java.io.IOException;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenByUnknownAccountException;
import net.daum.mf.login.impl.exception.GetAuthTokenException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromAccountManagerDecodingException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromAccountManagerException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesDecodingException;
import net.daum.mf.login.impl.exception.GetAuthTokenFromSharedPreferencesException;
import net.daum.mf.login.impl.exception.GetAuthTokenLoginServiceConnectException;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;

/**
 * 로그인을 담당하는 Task
 *
 */
public final class LoginAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private static final String LOG_TAG = "LoginAsyncTask";
    
    private LoginClient loginClient;
    private LoginClientListener listener;

    /**
     * Each factory sets either this field or account and passes null for the other.
     */
    private String loginId;
    private LoginAccount account;

    /**
     * When true, a missing account yields an error result, the logout step is skipped, and a
     * rejected token may be cleared.
     */
    private boolean isAutoLogin;

    private LoginAsyncTask(LoginClient loginClient, LoginClientListener loginClientListener, String loginId,
            LoginAccount account, boolean isAutoLogin ) {
        this.loginClient = loginClient;
        this.listener = loginClientListener;

        this.isAutoLogin = isAutoLogin;
        this.loginId = loginId;
        this.account = account;
    }

    @Deprecated
    public static LoginAsyncTask newLoginAsyncTaskWithloginId(LoginClient loginClient, LoginClientListener loginClientListener, String loginId, boolean isAutoLogin) {
        return new LoginAsyncTask(loginClient, loginClientListener, loginId, null, isAutoLogin);
    }
    @Deprecated
    public static LoginAsyncTask newLoginAsyncTaskWithLoginAccount(LoginClient loginClient, LoginClientListener loginClientListener, LoginAccount account, boolean isAutoLogin) {
        return new LoginAsyncTask(loginClient, loginClientListener, null, account, isAutoLogin);
    }


    /**
     * Passes isAutoLogin as false despite the name. So logout runs first, and resetToken never
     * clears the token for this task.
     */
    public static LoginAsyncTask userAutoLoginWithAccount(LoginClient loginClient, LoginClientListener loginClientListener, LoginAccount account){
        return new LoginAsyncTask(loginClient, loginClientListener, null, account, false);
    }

    /**
     * The only factory that looks the account up by login id. An unknown id returns the
     * incorrect-account result with no network call.
     */
    public static LoginAsyncTask userAutoLoginWithloginId(LoginClient loginClient, LoginClientListener loginClientListener, String loginId){
        return new LoginAsyncTask(loginClient, loginClientListener, loginId, null, true);
    }

    /**
     * Auto-login with a given account: no logout beforehand, and a rejected token may be cleared.
     */
    public static LoginAsyncTask backgroundAutoLoginWithAccount(LoginClient loginClient, LoginClientListener loginClientListener, LoginAccount account){
        return new LoginAsyncTask(loginClient, loginClientListener, null, account, true);
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        LoginAccountManager loginAcntManager = LoginAccountManager.getInstance();

        LoginAccount loginUserAccount= null;
        // A directly supplied account takes precedence over the login id lookup.
        if(this.account != null){
            loginUserAccount = this.account;
        }else{
            loginUserAccount = loginAcntManager.getAccount(loginId);
        }

        if( isAutoLogin && loginUserAccount == null ){
            return new LoginClientResult(0, "", this.loginId, "", "", 2, "", CommonUtils.getResourceString(R.string.login_error_incorrect_account_autologin_message));
        }

        if(!isAutoLogin) {
            // Runs only for non-auto login, and before the token is read.
            LogoutUtils.logout(loginClient, loginAcntManager);
        }

        // 저장되어 있는 token을 account 별로 가져완다.
        String token ="";
        try {
            // The specific exception types come before GetAuthTokenException, which catches any
            // remaining type and maps it to code 10. Every branch returns at once with the
            // temporary-error message.
            token = loginAcntManager.getTokenFromAccount(loginUserAccount);
        } catch( GetAuthTokenFromSharedPreferencesException e ) {
            return LoginClientResult.getErrorResult(0, 11,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        } catch( GetAuthTokenFromAccountManagerException e ) {
            return LoginClientResult.getErrorResult(0, 12,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        } catch( GetAuthTokenByUnknownAccountException e ) {
            return LoginClientResult.getErrorResult(0, 13,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        } catch( GetAuthTokenFromSharedPreferencesDecodingException e ) {
            return LoginClientResult.getErrorResult(0, 14,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        } catch( GetAuthTokenFromAccountManagerDecodingException e ) {
            return LoginClientResult.getErrorResult(0, 15,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        } catch( GetAuthTokenLoginServiceConnectException e ) {
            return LoginClientResult.getErrorResult(0, 16,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        } catch( GetAuthTokenException e ) {
            return LoginClientResult.getErrorResult(0, 10,
                    CommonUtils.getResourceString(R.string.login_error_temporory_message), null);
        }

        try {
            LoginClientResult result = loginClient.login(loginUserAccount.getLoginId(), token);
            int error = result.getErrorCode();

            if (error == 0) {
                // The flag to close the previous Kakao session is set only when an account object
                // was supplied and it is not itself a Kakao account. Login by id leaves the flag
                // unset.
                if( this.account != null ) {
                    if(!this.account.isKakaoAccount()) {
                        // 이전 로그인 계정이 카카오 계정이면 카카오 세션을 닫도록 표시
                        LoginAccount lastLoginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
                        result.setNeedToCloseKakaoSessionForPrevAccount((lastLoginAccount != null && lastLoginAccount.isKakaoAccount())?true:false);
                    }
                }

                loginUserAccount.setUserId(result.getUserId());
                loginUserAccount.setKakaoAccountLinked(result.isKakaoAccountLinked());
                loginUserAccount.setKakaoEmailId(result.getKakaoEmailId());
                loginUserAccount.setTermOfLoginValidity(result.getTermOfLoginValidity());
                loginUserAccount.setItgReleased(result.isItgRelease());

                // The server's fresh token replaces the stored one before it is saved and recorded
                // as the last login.
                token  = result.getToken();
                loginAcntManager.updateToken(loginUserAccount, token);
                loginAcntManager.setLastLoginAccount(loginUserAccount, token);
                TaskManager.getInstance().setLoggedIn(true);
            } else if( isErrorNeedToBeResetToken(error) ){
                resetToken(loginAcntManager, loginUserAccount, token);
            }

            // Cookies are stored whatever the error code is. The Kakao SSO runs only on success
            // and before the sync.
            List<Header> headers = result.getLoginCookies();
            if (headers != null) {
                LoginCookieUtils.setLoginCookies(headers);

                if (error == 0){
                    startKakaoAccountSSO(loginClient, result, isAutoLogin);
                }
                CookieSyncManager.getInstance().sync();
            }

            return result;
        } catch (IncompatibleClassChangeError e) {
            Log.e(LOG_TAG, "login fail", e);
        } catch (Exception e) {
            Log.e(LOG_TAG, "login fail", e);
        }
        return null;
    }

    /**
     * Unlike the other tasks, this one hands Kakao cookies on only when the web login itself
     * returns error code 0.
     */
    private void startKakaoAccountSSO(LoginClient loginClient, LoginClientResult result, boolean isAutoLogin) throws IOException {
        String kakaoWebLoginApi = result.getKakaoWebLoginAPI();
        if (!TextUtils.isEmpty(kakaoWebLoginApi)) {
            Logging.debug(LOG_TAG, "kakao SSO requst");
            LoginClientResult webLoginResult = loginClient.requestKakaoWebLogin(kakaoWebLoginApi, result.getRedirectUrl());
            if (webLoginResult.getErrorCode() == 0) {
                KakaoCookieHandler.setKakaoLoginCookies(webLoginResult.getLoginCookies());
            }
        }
    }

    /**
     * Clears the token to "" only when the task is an auto-login, the token is non-empty, and the
     * account has its own auto-login flag set. In every other case the stored token stays.
     */
    private void resetToken(LoginAccountManager loginAcntManager, LoginAccount loginUserAccount, String token) {
        if(this.isAutoLogin) {
            if( !TextUtils.isEmpty(token) ) {
                if(loginUserAccount.isAutoLogin()) {
                    loginAcntManager.updateToken(loginUserAccount, "");
                }
            }
        }
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {
        if (result != null) {
            if (result.getErrorCode() == 0){
                listener.onSucceeded(result);
            } else {
                listener.onFailed(result);
            }
        }
        super.onPostExecute(result);
    }

    /**
     * The codes for which a stored auto-login token is discarded.
     */
    private boolean isErrorNeedToBeResetToken(int error) {
        return (error == 3 ||
                error == 4 ||
                error == 7 ||
                error == 10);
    }
}
