package net.daum.mf.login.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kakao.sdk.auth.model.OAuthToken;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.kakao.ItgLoginStarter;
import net.daum.mf.login.impl.kakao.KakaoAuthTokenListener;
import net.daum.mf.login.impl.kakao.RefreshTokenCarrier;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.mobile.login.common.KakaoLoginListener;

/**
 * The library's internal login starts: the integrated (ITG) login of Kakao-integrated accounts and
 * the logins that end on a redirect URL. Results go to the given helper listener, or to the
 * registered listeners (LoginListenerManager) when none is given.
 */
public class LoginApiInternal {

    /**
     * The integrated (ITG) login of a Kakao-integrated account: the Kakao SDK session's access
     * token is taken through the Kakao SSO login pages (ItgLoginStarter). Returns false, and
     * reports the failure to the listener, when the Kakao SDK holds no session.
     */
    public boolean startItgLogin(Context context, LoginAccount account, Constant.ITG_LOGIN_TYPE itgLoginType,
                                 LoginUiHelper.LoginUiHelperListener listener) {
        return startItgLoginWithKakaoToken(itgLoginType, listener, false);
    }

    /**
     * As above; the session extender's background relogin passes true for fromSessionExtender.
     */
    public boolean startItgLogin(Context context, LoginAccount account, Constant.ITG_LOGIN_TYPE itgLoginType,
                                 LoginUiHelper.LoginUiHelperListener listener, boolean fromSessionExtender) {
        return startItgLoginWithKakaoToken(itgLoginType, listener, fromSessionExtender);
    }

    /**
     * The ITG login that links a mail account (link ids starting with "ITG_"); like the one above
     * it needs the Kakao SDK session.
     */
    public boolean startItgLogin(Context context, Constant.ITG_LOGIN_TYPE itgLoginType,
                                 LoginUiHelper.LoginUiHelperListener listener, String linkId) {
        return startItgLoginWithKakaoToken(itgLoginType, listener, false);
    }

    /**
     * The ITG login of an account already integrated with its Kakao account, after the Kakao
     * login.
     */
    public boolean startItgLogin(Constant.ITG_LOGIN_TYPE itgLoginType, LoginUiHelper.LoginUiHelperListener listener) {
        return startItgLoginWithKakaoToken(itgLoginType, listener, false);
    }

    private boolean startItgLoginWithKakaoToken(Constant.ITG_LOGIN_TYPE itgLoginType,
                                                LoginUiHelper.LoginUiHelperListener listener,
                                                boolean fromSessionExtender) {
        String accessToken = KakaoSDKUtils.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            if (listener != null) {
                LoginClientResult result = LoginClientResult.getErrorResult(
                        LoginClientResult.LOGIN_ACTION_KAKAO_ITGSSO, 2,
                        CommonUtils.getResourceString(R.string.error_simple_login_not_available), null);
                listener.onFailureLoginUi(LoginErrorResult.getLoginErrorResult(result));
            }
            return false;
        }
        String refreshToken = KakaoSDKUtils.getRefreshToken();
        if (!TextUtils.isEmpty(refreshToken)) {
            RefreshTokenCarrier.getInstance().setRefreshToken(refreshToken);
        }
        new ItgLoginStarter(new LoginUiHelper(listener), fromSessionExtender).login(accessToken, itgLoginType);
        return true;
    }

    /**
     * Kakao login (KakaoTalk or Kakao account) followed by the Daum login with the Kakao access
     * token; the result goes through KakaoAuthTokenListener to the callback.
     */
    public void startKakaoAuthtoken(final Activity activity, final LoginUiHelper.LoginUiHelperListener callback,
                                    final Constant.ITG_LOGIN_TYPE itgLoginType,
                                    final Constant.SDK_AUTH_TYPE authType) {
        KakaoLoginListener kakaoLoginListener = new KakaoLoginListener() {
            @Override
            public void onSessionOpened(OAuthToken token) {
                RefreshTokenCarrier.getInstance().setRefreshToken(token.getRefreshToken());
                new LoginUiHelper(new KakaoAuthTokenListener(activity, callback, itgLoginType, authType))
                        .startKakaoAuthToken(token.getAccessToken());
            }

            @Override
            public void onSessionOpenFailed(Throwable error) {
                KakaoSDKUtils.showFailDialog(activity, error);
            }
        };
        if (authType == Constant.SDK_AUTH_TYPE.KAKAO_TALK) {
            KakaoSDKUtils.loginWithKakaoTalk(activity, kakaoLoginListener);
        } else {
            KakaoSDKUtils.loginWithKakaoAccount(activity, null, kakaoLoginListener);
        }
    }

    /**
     * Auto login of the given id; the status delivered to the registered listeners carries the
     * redirect URL to open afterwards.
     */
    public void startAutoLoginWithRedirectUrl(Activity activity, String loginId, final String redirectUrl) {
        new LoginApi(new RedirectingLoginListener(redirectUrl)).startAutoLogin(loginId);
    }

    /**
     * Opens the simple login screen; the status delivered to the registered listeners after the
     * login carries the redirect URL to open afterwards.
     */
    public void startSimpleLoginActivityWithRedirectUrl(Activity activity, final String redirectUrl) {
        new LoginApi(new RedirectingLoginListener(redirectUrl)).startSimpleLoginActivity(activity, true);
    }

    private static final class RedirectingLoginListener extends SimpleLoginListener {
        private final String redirectUrl;

        RedirectingLoginListener(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            LoginStatus status = loginStatus != null ? loginStatus : MobileLoginLibrary.getInstance().getLoginStatus();
            status.setRedirectUrl(redirectUrl);
            LoginListenerManager.getInstance().deliverLoginSuccess(status);
        }

        @Override
        public void onLoginFail(int errorCode, String errorMessage) {
            LoginListenerManager.getInstance().deliverLoginFail(errorCode, errorMessage);
        }
    }
}
