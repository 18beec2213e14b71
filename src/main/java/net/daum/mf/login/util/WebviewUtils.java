/*
 * Launches the in-app BrowserActivity with the target in a "URL" extra, in variants that differ in
 * how the result returns. The variants start the browser plainly, for a result from an Activity
 * under request code 9029 or 9031, or for a result from a Fragment under
 * Constant.REQUEST_REDIRECT_URL. The ITG and login-result variants can also put a
 * LoginResultReceiver in the Intent. That receiver turns a login or account-link status found in a
 * result Bundle into onSuccessLoginUi calls on a LoginUiHelperListener. Every launcher catches and
 * drops all exceptions, so a failed start reaches the caller as neither a callback nor an error.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.fragment.app.Fragment;

import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.ui.BrowserActivity;

public class WebviewUtils {

    public static void startEmbeddedBrowserActivity(Context context, String url) {
        // The catch also covers ActivityNotFoundException and starting from a non-Activity context
        // without FLAG_ACTIVITY_NEW_TASK; nothing is reported.
        try {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("URL", url);
            context.startActivity(intent);
        } catch (Exception e) {
            // do nothing
        }
    }

    /*
    계정 타입을 함께 전달
     */
    public static void startEmbeddedBrowserActivityForCookieLogin(Fragment fragment, String url, int accountType) {
        try {
            Intent intent = new Intent(fragment.getActivity(), BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("extra.key.account.type", accountType);
            // The result returns to the fragment's onActivityResult under REQUEST_REDIRECT_URL,
            // with the account type carried as an int extra.
            fragment.startActivityForResult(intent, Constant.REQUEST_REDIRECT_URL);
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void startEmbeddedBrowserActivityForItg(Activity activity, String url) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            // Uses the same request code, 9031, as the ITG overload that carries a token, so both
            // results arrive under one code.
            activity.startActivityForResult(intent, 9031);
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void startEmbeddedBrowserActivityForLoginResult(Activity activity, String url) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            // Uses 9029, the code the login-result overload below also uses when started from an
            // Activity.
            activity.startActivityForResult(intent, 9029);
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void startEmbeddedBrowserActivityForRedirect(Fragment fragment, String url) {
        try {
            Intent intent = new Intent(fragment.getActivity(), BrowserActivity.class);
            intent.putExtra("URL", url);
            // Differs from the cookie-login launcher only by omitting the account-type extra; both
            // return under REQUEST_REDIRECT_URL.
            fragment.startActivityForResult(intent, Constant.REQUEST_REDIRECT_URL);
        } catch (Exception e) {
            // do nothing
        }
    }


    public static void startEmbeddedBrowserActivityForItg(Activity activity, String url, String kakaoAccessToken, Constant.ITG_LOGIN_TYPE type, LoginUiHelper.LoginUiHelperListener listener) {
        try {
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("KAKAO_ACCESSTOKEN", kakaoAccessToken);
            // The enum goes in as a Serializable extra.
            intent.putExtra("KAKAO_LOGIN_TYPE", type);
            if (listener != null) {
                // new Handler() binds to the calling thread's Looper, so onReceiveResult runs on
                // that thread. On a thread without a Looper it throws, the catch hides the error,
                // and the browser never starts.
                intent.putExtra("LOGIN_RESULT_RECEIVER", new LoginResultReceiver(listener, new Handler()));
            }
            activity.startActivityForResult(intent, 9031);
        } catch (Exception e) {
            // do nothing
        }
    }

    /*
    로그인 결과를 리스너로 전달받기 위해 ResultReceiver 를 함께 넘김
     */
    public static void startEmbeddedBrowserActivityForLoginResult(Context context, String url,
                                                                  Constant.ITG_LOGIN_TYPE kakaoLoginType, LoginUiHelper.LoginUiHelperListener listener) {
        try {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("KAKAO_LOGIN_TYPE", kakaoLoginType);
            if (listener != null) {
                intent.putExtra("LOGIN_RESULT_RECEIVER", new LoginResultReceiver(listener, new Handler()));
            }
            // Only an Activity can receive a result. Any other context gets FLAG_ACTIVITY_NEW_TASK
            // and a plain start, so the outcome can return only through the receiver.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 9029);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // do nothing
        }
    }


    /**
     * Parcelled into the Intent, so the started activity can send a result Bundle back to this
     * listener.
     */
    public static class LoginResultReceiver extends ResultReceiver {
        private LoginUiHelper.LoginUiHelperListener loginListener;

        private LoginResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Private constructors limit creation to the launchers in this class.
         */
        private LoginResultReceiver(LoginUiHelper.LoginUiHelperListener listener, Handler handler) {
            super(handler);
            loginListener = listener;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // Senders must supply a non-null Bundle, because it is read without a check.
            LoginAccountLinkStatus loginAccountLinkStatus = resultData.getParcelable("extra.login.account.link.status");
            if (loginAccountLinkStatus != null) {
                LoginClientResult accountLinkData = new LoginClientResult();
                accountLinkData.setLoginId(loginAccountLinkStatus.getLoginId());
                accountLinkData.setAssociatedDaumId(loginAccountLinkStatus.getAssociatedDaumId());
                accountLinkData.setToken(loginAccountLinkStatus.getToken());
                // An account-link result is always reported as the ITG mail login type,
                // whatever type started the browser.
                accountLinkData.setItgLoginType(Constant.ITG_LOGIN_TYPE.ITG_MAIL);
                loginListener.onSuccessLoginUi(accountLinkData);
            }

            // Checked independently of the link status, so a bundle carrying both calls
            // onSuccessLoginUi twice; this call passes an empty LoginClientResult.
            LoginStatus loginStatus = resultData.getParcelable("extra.login.status");
            if (loginStatus != null) {
                loginListener.onSuccessLoginUi(new LoginClientResult());
            }
        }
    }

}
