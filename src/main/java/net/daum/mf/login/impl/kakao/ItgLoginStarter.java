/*
 * Signs in through a web page in a shared WebView, after a token has been obtained, sending that
 * token as a request header. login first ends any current session through the LoginUiHelper and
 * then calls doItgLogin. doItgLogin clears stored auth cookies, hands every URL the page loads to
 * UrlHandleUtils, and loads the page. The fromSessionExtender flag only decides who is told that
 * the logout succeeded.
 */
package net.daum.mf.login.impl.kakao;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.UrlHandleUtils;

/**
 * 카카오 토큰을 발급받은 이후 실행되는 ITG 로그인 과정 처리 클래스
 */
public class ItgLoginStarter {
    private final LoginUiHelper loginUiHelper;
    /**
     * False with the one-argument constructor. When true, a successful logout goes to
     * loginUiHelper.onSucceeded instead of being broadcast to the registered listeners.
     */
    private boolean fromSessionExtender;

    public ItgLoginStarter(LoginUiHelper loginUiHelper) {
        this.loginUiHelper = loginUiHelper;
    }

    public ItgLoginStarter(LoginUiHelper loginUiHelper, boolean fromSessionExtender) {
        this.loginUiHelper = loginUiHelper;
        this.fromSessionExtender = fromSessionExtender;
    }

    public void login(final String accesstoken, final Constant.ITG_LOGIN_TYPE itgLoginType) {

        // With nobody logged in, the web step starts at once. Otherwise both the success and the
        // failure callback of the logout still go on to doItgLogin.
        if (MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn()) {
            loginUiHelper.startLogout(new LoginClientListener() {
                @Override
                public void onSucceeded(LoginClientResult loginClientResult) {
                    if(fromSessionExtender){
                        loginUiHelper.onSucceeded(loginClientResult);
                    }else{
                        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                        LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                    }
                    doItgLogin(accesstoken, itgLoginType);
                }

                @Override
                public void onFailed(LoginClientResult loginClientResult) {
                    // A failed logout is reported with code 2 and a localized message, but the web
                    // login still goes ahead.
                    LoginListenerManager.getInstance().deliverLogoutFail(2, CommonUtils.getResourceString(R.string.error_simple_login_not_available));
                    doItgLogin(accesstoken, itgLoginType);
                }
            });
        } else {
            doItgLogin(accesstoken, itgLoginType);
        }
    }

    /**
     * 카카오 로그인 과정에서 로그인 성공 후 획득한 accesstoken 과 itgLoginType 을 가지고 웹을 호출한다.
     */
    private void doItgLogin(final String accessToken, final Constant.ITG_LOGIN_TYPE itgLoginType) {
        // Cookies are cleared before the page loads so that the request carries no cookies from
        // the earlier session. Any exception is swallowed so the login still proceeds.
        try {
            KakaoCookieHandler.expireKakaoAllCookies();
            LoginCookieUtils.removeAuthCookie();
        } catch (Exception ignored) {
        }

        WebView webView = ItgLoginWebview.getInstance().create();

        // The client is attached before loadUrl so the handler sees every resource URL of the
        // page, including the first ones.
        WebViewClient webViewClient = new WebViewClient() {
            public void onLoadResource(WebView view, String url) {
                UrlHandleUtils.handleItgSSOTokenLogin(url, itgLoginType, loginUiHelper, null);
                super.onLoadResource(view, url);
            }
        };
        webView.setWebViewClient(webViewClient);
        // The token travels only in the access-token header; the URL gains just the token_type=api
        // parameter.
        HashMap<String, String> header = new HashMap<>();
        header.put("access-token", accessToken);

        webView.loadUrl(CommonUtils.appendParamWithProperPrefix(Constant.WEB_KAKAO_ACCOUNT_ITG_SSO_URL, "token_type=api"), header);
    }
}
