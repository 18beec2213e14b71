/*
 * Handles the result of the token-based login UI step. onSuccessLoginUi stops the loading
 * indicator and either forwards the result to the supplied callback or broadcasts login success.
 * onFailureLoginUi picks the next step from the error code and redirect URL: restart the ITG
 * login, open an account-link page in the external browser, open an embedded browser, or show the
 * error message in a dialog.
 */
package net.daum.mf.login.impl.kakao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.IndicatorUtils;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.daum.mf.login.util.WebviewUtils;

public class KakaoAuthTokenListener implements LoginUiHelper.LoginUiHelperListener {
    private Context context;
    /**
     * May be null. In that case success is broadcast through LoginListenerManager, and the ITG
     * branches receive a null callback.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoAuthTokenCallback;
    private Constant.ITG_LOGIN_TYPE itgLoginType;
    private final Constant.SDK_AUTH_TYPE kakaoAuthType;
    
    public KakaoAuthTokenListener(Context context, LoginUiHelper.LoginUiHelperListener kakaoAuthTokenCallback, Constant.ITG_LOGIN_TYPE itgLoginType, Constant.SDK_AUTH_TYPE kakaoAuthType) {
        this.context = context;
        this.kakaoAuthTokenCallback = kakaoAuthTokenCallback;
        this.itgLoginType = itgLoginType;
        this.kakaoAuthType = kakaoAuthType;
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult loginResult) {
        IndicatorUtils.stopLoadingIndicator();
        if (this.kakaoAuthTokenCallback != null) {
            this.kakaoAuthTokenCallback.onSuccessLoginUi(loginResult);
        } else {
            LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }
    @Override
    public void onFailureLoginUi(LoginErrorResult loginResult) {
        // The error codes are checked in this order: 19, 17, then 20. Any other code falls through
        // to the redirect URL and, failing that, to the dialog.
        if (isAlreadyIntegratedAccount(loginResult)) {
            // 이미 통합계정이다. => 통합계정 연동과정 없이 계속 통합로그인 진행해야 한다.
            new LoginApiInternal().startItgLogin(this.itgLoginType, this.kakaoAuthTokenCallback);

        } else if (needKakaoAccountLink(loginResult)) {
            // 카카오아이디와 다음아이디가 연동되지 않았다.
            // 카카오계정 연동과정을 진행하는 웹페이지를 외부웹브라우저로 띄워야 한다.
            LoadingIndicator.getInstance().stopLoadingIndicator();
            String link = Constant.WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL;

            // Only for the KAKAO_ACCOUNT auth type is throughTalk=false appended to the link page
            // URL before it is opened in the default browser.
            if (kakaoAuthType == Constant.SDK_AUTH_TYPE.KAKAO_ACCOUNT) {
                link = CommonUtils.appendParamWithProperPrefix(link,"throughTalk=false");
            }

            Intent linkIntent = CommonUtils.getDefaultBrowserIntent(this.context, link);
            this.context.startActivity(linkIntent);
        } else {
            IndicatorUtils.stopLoadingIndicator();
            if (needToGoItgProcess(loginResult)) {
                //카카오계정 로그인은 성공했지만 Daum 계정 및 통합회원으로 가입하지는 않았다. => ITG 프로세스를 진행한다.
                String url = Constant.WEB_KAKAO_AUTH_UNIFY_URL
                        + "?continue=https%3A%2F%2Fm.daum.net&token_type=api&context=daum";

                // The context is cast to Activity here, so this branch requires an Activity
                // context. The SDK's current access token is passed along with the URL, which
                // carries a percent-encoded continue parameter.
                WebviewUtils.startEmbeddedBrowserActivityForItg((Activity)context, url, KakaoSDKUtils.getAccessToken(), this.itgLoginType, kakaoAuthTokenCallback);
            } else if(!TextUtils.isEmpty(loginResult.redirectUrl)){
                WebviewUtils.startEmbeddedBrowserActivityForLoginResult(this.context, loginResult.redirectUrl, this.itgLoginType, null);
            } else {
                // Last resort: the server's errorMessage is shown in a dialog whose only button
                // closes it.
                AlertDialog.Builder dlg = new AlertDialog.Builder(this.context);
                dlg.setMessage(loginResult.errorMessage);
                dlg.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                });
                dlg.create().show();
            }
        }
    }

    /**
     * 이미 통합회원 가입이 되어있는가
     */
    private boolean isAlreadyIntegratedAccount(LoginErrorResult result) {
        return result.errorCode == 19;
    }

    /**
     * ITG 프로세스를 돌고 와야 하는지?
     */
    private boolean needToGoItgProcess(LoginErrorResult result) {
        return result.errorCode == 20;
    }

    /**
     * 카카오 계정 연동이 필요한가?
     */
    private boolean needKakaoAccountLink(LoginErrorResult result) {
        return result.errorCode == 17;
    }
}
