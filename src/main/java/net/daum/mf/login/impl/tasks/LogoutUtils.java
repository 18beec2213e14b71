/*
 * Performs the shared logout sequence used by the logout task. When the library reports a
 * logged-in state, it calls the server logout with the current login cookies. On error code 0 it
 * records whether the last account was a Kakao one, stores the returned cookies, logs out of Kakao
 * if needed, clears last-login info, purges expired WebView cookies and marks the TaskManager
 * logged out.
 */
package net.daum.mf.login.impl.tasks;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.IOException;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.KakaoCookieHandler;
import net.daum.mf.login.util.CheckUtils;
import net.daum.mf.login.util.LoginCookieUtils;

class LogoutUtils {

    private static final String LOG_TAG = "LogoutUtils";

    static LoginClientResult logout(LoginClient loginClient, LoginAccountManager loginAccountManager) {
        boolean isMobileLogin = MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn();

        // When not logged in, no server call is made and null is returned, which LogoutAsyncTask
        // turns into a failure.
        if (isMobileLogin) {

            try {
                // A non-zero error code skips all local cleanup, and that result is returned
                // unchanged.
                LoginClientResult result = loginClient.logout(LoginCookieUtils.getLoginCookies());
                if (result.getErrorCode() == 0) {

                    LoginAccount loginAccount = loginAccountManager.getLastLoginAccount();
                    boolean isKakaoLogin = loginAccount != null
                            && (loginAccount.isKakaoAccount() || loginAccount.isKakaoItgAccount());
                    // This flag travels with the result; TaskManager.onSucceeded reads it for a
                    // logout and closes the Kakao SDK session.
                    result.setNeedToCloseKakaoSessionForPrevAccount(isKakaoLogin);
                    LoginCookieUtils.setLoginCookies(result.getLoginCookies());

                    // If the Kakao step throws IOException, the catch below returns null, even
                    // though the Daum logout and the cookie update have already happened.
                    logoutForKakao(loginClient, result, loginAccount);

                    loginAccountManager.clearLastLoginInfo();

                    CookieManager.getInstance().removeExpiredCookie();
                    // sync pushes the cookie removal to persistent storage after
                    // removeExpiredCookie.
                    CookieSyncManager.getInstance().sync();

                    TaskManager.getInstance().setLoggedIn(false);
                }
                return result;
            } catch (IncompatibleClassChangeError e) {
                Logging.error(LOG_TAG, "logout fail", e);
                return null;
            } catch (Exception e) {
                Logging.error(LOG_TAG, "logout fail", e);
                return null;
            }

        }
        return null;
    }

    /**
     * Runs only for Kakao or Kakao-ITG accounts that still hold Kakao login cookies; otherwise it
     * returns without changing the result.
     */
    private static void logoutForKakao(LoginClient loginClient, LoginClientResult result, LoginAccount loginAccount)
            throws IOException {
        if (loginAccount != null && (loginAccount.isKakaoAccount() || loginAccount.isKakaoItgAccount())) {
            String kakaoLoginCookies = KakaoCookieHandler.getKakaoLoginCookies();
            if (CheckUtils.isEmpty(kakaoLoginCookies)) {
                return;
            }

            Logging.debug(LOG_TAG, "로그아웃 전 카카오쿠키", null);

            // The redirect URL from the Daum logout is passed on to the Kakao logout request.
            LoginClientResult kakaoResult = loginClient.logoutForKakao(result.getRedirectUrl(),
                    KakaoCookieHandler.getKakaoLoginCookies());

            KakaoCookieHandler.removeCookieByLogout(kakaoResult.getLoginCookies());
            // The cookies named in the Kakao logout response are removed first, and then all Kakao
            // cookies are expired.
            KakaoCookieHandler.expireKakaoAllCookies();

            // The Daum redirect URL is overwritten with the Kakao one, so callers follow Kakao's
            // redirect.
            result.setRedirectUrl(kakaoResult.getRedirectUrl());
        }
    }

}
