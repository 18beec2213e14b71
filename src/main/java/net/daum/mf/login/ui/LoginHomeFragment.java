/*
 * Shows the login home screen and starts each login route from its buttons: Kakao login through
 * LoginApiInternal, Daum login through LoginActivity, plus sign-up and help pages in the embedded
 * browser. Options come from the fragment arguments read in onCreateView. A successful login goes
 * to a ResultReceiver passed in those arguments or, when none is given, to the
 * LoginListenerManager singleton, with the redirect URL attached. Kakao success also notifies the
 * host activity when it implements LoginStatusChangedCallbacks. Results from started activities
 * decide in onActivityResult whether the host finishes with RESULT_OK.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.util.WebviewUtils;

public class LoginHomeFragment extends Fragment {
    public static final String EXTRA_USE_ONLY_KAKAO_WEBLOGIN  = "extra.use.only.kakao.weblogin";
    /**
     * Set in onAttach only when the host context implements the interface; stays null otherwise.
     */
    private LoginStatusChangedCallbacks mCallbacks;
    private boolean mIsAccountLink = false;
    /**
     * When present, login and link results are sent here instead of to the global listener
     * manager.
     */
    private ResultReceiver mResultReceiver = null;
    /**
     * Read only in onActivityResult, where it decides whether a redirect result also delivers the
     * login status.
     */
    private boolean mIsDirectLogin = false;
    private boolean mUseOnlyKakaoWeblogin = false;
    /**
     * Copied into the LoginStatus before delivery; null when the arguments don't carry it.
     */
    private String mBrowserRedirectUrl;
    private boolean mFinishAfterLogin;

    /**
     * Bundles the status under extra.login.status with LOGIN_ACTION_LOGIN, so a receiver reads it
     * back by that key and result code.
     */
    private void callBackLoginSuccess(LoginStatus loginStatus) {
        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(LoginClientResult.LOGIN_ACTION_LOGIN, bundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }

    private void callBackLinkSuccess(LoginAccountLinkStatus loginLinkStatus) {
        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.account.link.status", loginLinkStatus);
            mResultReceiver.send(LoginClientResult.LOGIN_ACTION_GET_LINK_TOKEN, bundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(loginLinkStatus);
        }
    }

    /**
     * Passed to every Kakao login start; in account-link mode a success yields a link status,
     * otherwise the library's current login status is delivered.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback = new LoginUiHelper.LoginUiHelperListener() {
        @Override
        public void onSuccessLoginUi(LoginClientResult result) {
            if(mIsAccountLink){
                // A link made through the Kakao login is an integrated (ITG) account.
                LoginAccountLinkStatus loginLinkStatus = new LoginAccountLinkStatus(result.getLoginId(), result.getAssociatedDaumId(), result.getToken(), true, result.getUserId(), result.getKakaoEmailId());
                callBackLinkSuccess(loginLinkStatus);
            }else{
                // Reads the status from the library singleton rather than from result, then tags
                // it with the redirect URL.
                LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                callBackLoginSuccess(loginStatus);
            }

            if (mCallbacks != null) {
                mCallbacks.onLoginStatusChanged();
            }
            // Without extra.finish_after_login the screen stays open after a Kakao success.
            if (mFinishAfterLogin) {
                finishActivity(true);
            }

        }

        @Override
        public void onFailureLoginUi(LoginErrorResult loginerrorResult) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_login_home, container, false);

        // Arguments are read here, so the fields keep their defaults until the view is created; a
        // missing bundle leaves every option false or null.
        Bundle bundle = getArguments();
        if(bundle != null){
            mIsAccountLink = bundle.getBoolean("extra.account_link", false);
            mResultReceiver = bundle.getParcelable("extra.single.callback.result.receiver");
            mIsDirectLogin = bundle.getBoolean("extra.direct_login", false);
            mBrowserRedirectUrl = bundle.getString("extra.key.redirect.url");
            mUseOnlyKakaoWeblogin = bundle.getBoolean(EXTRA_USE_ONLY_KAKAO_WEBLOGIN, false);
            mFinishAfterLogin = bundle.getBoolean("extra.finish_after_login", false);
        }

        // 회원가입
        rootView.findViewById(R.id.join).setOnClickListener(v -> WebviewUtils.startEmbeddedBrowserActivity(v.getContext(), Constant.WEB_PROXY_ITG_JOIN_URL));

        // Always uses the Kakao account flow, whatever mUseOnlyKakaoWeblogin says.
        rootView.findViewById(R.id.direct_kakao_login).setOnClickListener(v -> {
            if(v.getContext() == null) return;

            // 어카운트 링크일 때에는 이메일로 로그인한다.
            new LoginApiInternal().startKakaoAuthtoken(getActivity(), kakaoLoginCallback,
                    mIsAccountLink ? Constant.ITG_LOGIN_TYPE.ITG_MAIL : Constant.ITG_LOGIN_TYPE.ITG_DEFAULT,
                    Constant.SDK_AUTH_TYPE.KAKAO_ACCOUNT);
        });

        // Uses KakaoTalk unless extra.use.only.kakao.weblogin forces the Kakao account flow.
        rootView.findViewById(R.id.kakao_login).setOnClickListener(v -> {
            if(v.getContext() == null) return;

            // 어카운트 링크일 때에는 이메일로 로그인한다.
            new LoginApiInternal().startKakaoAuthtoken(getActivity(), kakaoLoginCallback,
                    mIsAccountLink ? Constant.ITG_LOGIN_TYPE.ITG_MAIL : Constant.ITG_LOGIN_TYPE.ITG_DEFAULT,
                    mUseOnlyKakaoWeblogin ? Constant.SDK_AUTH_TYPE.KAKAO_ACCOUNT : Constant.SDK_AUTH_TYPE.KAKAO_TALK);
        });

        rootView.findViewById(R.id.daum_login).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            Intent currentIntent = getActivity().getIntent();
            // Fragment arguments are merged into the host activity's own intent before everything
            // is copied, so LoginActivity sees both sets of extras, with argument values winning
            // on shared keys; this also changes the host's intent.
            if (getArguments() != null) currentIntent.putExtras(getArguments());
            intent.putExtras(currentIntent);
            // Started from the fragment, so the result returns to this fragment's
            // onActivityResult.
            this.startActivityForResult(intent, Constant.REQUEST_DIRECT_LOGIN);
        });

        rootView.findViewById(R.id.mf_mlex_customer_help_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://cs.daum.net/m/faq/site/297");
            }
        });

        // Back closes the host activity without setting a result.
        rootView.findViewById(R.id.fragment_login_btn_back).setOnClickListener(v -> getActivity().finish());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that don't implement the callbacks still work; they just get no
        // onLoginStatusChanged call.
        if (context instanceof LoginStatusChangedCallbacks) {
            mCallbacks = (LoginStatusChangedCallbacks) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_REDIRECT_URL and the two literal codes share one path: an OK result finishes the
        // host with RESULT_OK, and only direct-login mode delivers the status first; a non-OK
        // result leaves the screen open.
        if (requestCode == Constant.REQUEST_REDIRECT_URL || requestCode == 9029 || requestCode == 9031) {
            if (resultCode == Activity.RESULT_OK) {
                if (mIsDirectLogin) {
                    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                    loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                    callbackLoginSuccessStatus(loginStatus);
                }
                finishActivity(true);
            }
        } else {
            // Results for any other request code finish the host only when they are OK and
            // extra.finish_after_login was set.
            if (resultCode == Activity.RESULT_OK && mFinishAfterLogin) {
                finishActivity(true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same delivery rule as callBackLoginSuccess: the receiver if one was given, the listener
     * manager otherwise.
     */
    private void callbackLoginSuccessStatus(LoginStatus loginStatus) {
        if (mResultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(LoginClientResult.LOGIN_ACTION_LOGIN, bundle);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }

    private void finishActivity(boolean success) {
        Activity activity = getActivity();
        // getActivity is null when the fragment is not attached, and then nothing is finished.
        if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
