/*
 * Exchanges a Kakao access token for a login result off the UI thread. On error code 0 it records
 * a Kakao account and its token as the last login and marks the session logged in. Whenever the
 * result carries cookies it stores them, runs the Kakao web login only on success, and syncs the
 * WebView cookies. The UI-thread step reports success or failure by error code. A null result from
 * the client, and any swallowed exception or IncompatibleClassChangeError, produce null and no
 * callback.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;

/**
 * 카카오톡 연동을 위한 인증토큰 요청하기
 *
 */
public class KakaoAuthTokenAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private LoginClient mLoginClient;
    private LoginClientListener mListener;

    /**
     * The token comes from the constructor, and the arguments passed to execute are ignored.
     */
    private String mAccessToken;
    
    public KakaoAuthTokenAsyncTask(LoginClient loginClient, LoginClientListener listerner, String accessToken) {
        mLoginClient = loginClient;
        mListener = listerner;
        
        mAccessToken = accessToken;
    }
    
    @Override
    protected LoginClientResult doInBackground(String... arg0) {
        try {
            LoginClientResult result = mLoginClient.requestKakaoAuthToken(mAccessToken);
            if (result != null) {
                if (result.getErrorCode() == 0){
                    LoginAccount loginAccount = new LoginAccount();
                    loginAccount.setUserId(result.getUserId());
                    loginAccount.setLoginId(result.getLoginId());
                    loginAccount.setAssociatedDaumId(result.getAssociatedDaumId());
                    loginAccount.setKakaoEmailId(result.getKakaoEmailId());
                    // Same account type value that GetTokenFromKakaoLoginResultAsyncTask uses.
                    loginAccount.setAccountType(3);
                    loginAccount.setKakaoAccountLinked(result.isKakaoAccountLinked());
                    loginAccount.setTermOfLoginValidity(result.getTermOfLoginValidity());
                    loginAccount.setItgReleased(result.isItgRelease());
                    
                    String token = result.getToken();
                    LoginAccountManager.getInstance().setLastLoginAccount(loginAccount, token);
                    TaskManager.getInstance().setLoggedIn(true);
                }
                
                // Cookies are stored even when the error code is non-zero, but the Kakao web login
                // runs only on success.
                List<Header> headers = result.getLoginCookies();
                if (headers != null) { 
                    LoginCookieUtils.setLoginCookies(headers);
                    
                    if (result.getErrorCode() == 0){
                        loginForKakaoWeb(result);
                    }
                    CookieSyncManager.getInstance().sync();
                }
                return result;
            }
        } catch (IncompatibleClassChangeError e) {
        } catch (Exception e) {
        }
        // Reached when the client returned null or an error was swallowed above.
        return null;
    }

    /**
     * Skipped when no web login API is present. The web login's own error code is not checked
     * before its cookies are handed on.
     */
    private void loginForKakaoWeb(LoginClientResult result) {
        String kakaoWebLoginApi = result.getKakaoWebLoginAPI();
        if (!TextUtils.isEmpty(kakaoWebLoginApi)) {
            LoginClientResult webLoginResult = mLoginClient.requestKakaoWebLogin(kakaoWebLoginApi, result.getRedirectUrl());
            KakaoCookieHandler.setKakaoLoginCookies(webLoginResult.getLoginCookies());
        }
    }
    
    @Override
    protected void onPostExecute(LoginClientResult result) {
        // A null result causes no callback at all.
        if (result != null) {
            if (result.getErrorCode() == 0){
                mListener.onSucceeded(result);
            } else {
                mListener.onFailed(result);
            }
        }
    }

}
