/*
 * Wraps Kakao SDK login, token and user calls as static helpers, and passes each outcome to the
 * caller's listener through a callback object. The token getters and sdkLogout first ask
 * isTokenMissing, so they return null or do nothing when the SDK holds no token. kakaoLogin and
 * showKakaoAuthDialog use KakaoTalk login only when the device supports it, and otherwise fall
 * back to account login. joinKakaoAccount and loginWithKakaoAccount share one account-login call
 * and differ only in the default "view" parameter and the callback type. Failure alerts and
 * accessors for the SDK's app context info complete the class.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.kakao.sdk.auth.AuthApiClient;
import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.partner.auth.AuthApiClientKt;
import com.kakao.sdk.partner.auth.LoginClientKt;
import com.kakao.sdk.user.UserApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.login.impl.Constant;
import net.mobile.login.common.KakaoLoginListener;
import net.mobile.login.common.KakaoUserListener;
import net.mobile.login.common.R;
import net.mobile.login.common.kakao.AccountLoginCallback;
import net.mobile.login.common.kakao.AuthItemAdapter;
import net.mobile.login.common.kakao.AuthItemClickListener;
import net.mobile.login.common.kakao.CloseDialogClickListener;
import net.mobile.login.common.kakao.JoinAccountCallback;
import net.mobile.login.common.kakao.LogoutCallback;
import net.mobile.login.common.kakao.ReissueTokenCallback;
import net.mobile.login.common.kakao.TalkLoginCallback;
import net.mobile.login.common.kakao.UserMeCallback;

public abstract class KakaoSDKUtils {

    /**
     * Compared with a Throwable's message in showFailDialog(Context, Throwable), so a cancelled
     * authorization shows no alert.
     */
    public static final String SDK_ERROR_TEXT_CANCEL = "/oauth/authorize cancelled.";
    public static final String SDK_ERROR_TEXT_NOT_AUTH_KAKAOACCOUNT = "KakaoTalk is installed but not connected to Kakao account.";

    /**
     * True when any link of the provider, manager and token chain is null; each level is fetched
     * again on every check, so the result reflects the SDK state at the moment of the call.
     */
    public static boolean isTokenMissing() {
        return (TokenManagerProvider.getInstance() == null
                || TokenManagerProvider.getInstance().getManager() == null
                || TokenManagerProvider.getInstance().getManager().getToken() == null);
    }

    /**
     * Returns null instead of throwing when no token is stored, so callers must null-check the
     * result.
     */
    public static String getAccessToken() {
        if (isTokenMissing()) {
            return null;
        }
        return TokenManagerProvider.getInstance().getManager().getToken().getAccessToken();
    }

    /**
     * Follows the same null rule as getAccessToken.
     */
    public static String getRefreshToken() {
        if (isTokenMissing()) {
            return null;
        }
        return TokenManagerProvider.getInstance().getManager().getToken().getRefreshToken();
    }

    /**
     * Defaults "view" to "signup" but keeps any value the caller supplied; a null map is replaced,
     * while a non-null map is written in place and so must be mutable.
     */
    public static void joinKakaoAccount(Context context, Map<String, String> params,
                                        final KakaoLoginListener listener) {

        if (params == null) {
            params = new HashMap<>();
        }

        if (!params.containsKey("view")) {
            params.put("view", "signup");
        }

        LoginClientKt.loginWithKakaoAccount(
                LoginClient.getInstance(),
                context,
                params,
                new JoinAccountCallback(listener));
    }

    public static void kakaoLogin(
            final Context context,
            final Constant.KAKAO_LOGIN_TYPE type,
            Map<String, String> params,
            final KakaoLoginListener listener) {

        // Both conditions must hold: for example, a talk-type request on a device where
        // isKakaoTalkLoginAvailable is false falls through to account login with the caller's
        // params.
        if (Constant.KAKAO_LOGIN_TYPE.isKakaoTalkType(type)
                && UserApiClient.getInstance().isKakaoTalkLoginAvailable(context)) {
            loginWithKakaoTalk(context, listener);
        } else {
            loginWithKakaoAccount(context, params, listener);
        }
    }

    /**
     * 카카오 계정으로 로그인
     */
    public static void loginWithKakaoAccount(
            final Context context,
            Map<String, String> params,
            final KakaoLoginListener listener) {

        if (params == null) {
            params = new HashMap<>();
        }

        // Uses the same defaulting as joinKakaoAccount but with "login", so an explicit "view"
        // such as "signup" still wins; results go to AccountLoginCallback instead of
        // JoinAccountCallback.
        if (!params.containsKey("view")) {
            params.put("view", "login");
        }

        LoginClientKt.loginWithKakaoAccount(
                LoginClient.getInstance(),
                context,
                params,
                new AccountLoginCallback(listener));
    }

    /**
     * 카카오톡으로 로그인
     */
    public static void loginWithKakaoTalk(final Context context, final KakaoLoginListener listener) {
        // Checks nothing here; kakaoLogin and showKakaoAuthDialog test isKakaoTalkLoginAvailable
        // before routing to this method.
        UserApiClient.getInstance().loginWithKakaoTalk(context, new TalkLoginCallback(listener));
    }

    /**
     * SDK access Token 재발송 요청
     */
    public static void reIssueToken(String refreshToken, final KakaoLoginListener listener) {
        // Exchanges the given refresh token for a new access token through the partner extension
        // of AuthApiClient, and reports the outcome through ReissueTokenCallback.
        AuthApiClientKt.issueAccessToken(
                AuthApiClient.getInstance(),
                refreshToken,
                new ReissueTokenCallback(listener));
    }

    public static void sdkLogout() {
        // With no stored token the SDK logout is never called, so LogoutCallback does not run.
        if (isTokenMissing()) {
            return;
        }
        UserApiClient.getInstance().logout(LogoutCallback.INSTANCE);
    }

    /**
     * Closes the Kakao SDK session of the previous account; a failure is ignored.
     */
    public static void closeSessionQuietly() {
        try {
            sdkLogout();
        } catch (Exception ignored) {
        }
    }

    /**
     * SDK로부터 유저 정보 받아오는 메소드
     */
    public static void getKakaoUserFromSdk(final KakaoUserListener kakaoSdkListener) {
        // The user profile or the error reaches kakaoSdkListener through UserMeCallback.
        UserApiClient.getInstance().me(new UserMeCallback(kakaoSdkListener));
    }

    public static void showKakaoAuthDialog(final Activity activity, final KakaoLoginListener listener) {
        // The chooser appears only when KakaoTalk login is available; otherwise the user goes
        // straight to account login.
        if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
            List<AuthDialogItem> items = new ArrayList<>();
            // Adding order sets list order: the KakaoTalk entry sits at position 0 and the
            // other-account entry at position 1.
            items.add(new AuthDialogItem(
                    R.string.com_kakao_kakaotalk_account, R.drawable.talk,
                    R.string.com_kakao_kakaotalk_account_tts, Constant.SDK_AUTH_TYPE.KAKAO_TALK));
            items.add(new AuthDialogItem(
                    R.string.com_kakao_other_kakaoaccount, R.drawable.account,
                    R.string.com_kakao_other_kakaoaccount_tts, Constant.SDK_AUTH_TYPE.KAKAO_ACCOUNT));

            // One array goes to both the adapter and the click listener, so a tapped list position
            // indexes the same item and its authType.
            AuthDialogItem[] itemArray = items.toArray(new AuthDialogItem[0]);

            AuthItemAdapter adapter = new AuthItemAdapter(activity, android.R.layout.select_dialog_item, android.R.id.text1, itemArray, itemArray);

            final Dialog dialog = new Dialog(activity, R.style.LoginDialog);

            // Must come before setContentView, because Android rejects window features requested
            // after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_login_dialog);
            // The guard lets the dialog still show without centering if it has no window.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
            }

            // These views come from the dialog's content, so they can be found only after the
            // setContentView call above.
            ListView listView = (ListView) dialog.findViewById(R.id.login_list_view);

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(
                    new AuthItemClickListener(itemArray, activity, listener, dialog));

            Button closeBtn = (Button) dialog.findViewById(R.id.login_close_button);
            closeBtn.setOnClickListener(new CloseDialogClickListener(dialog));

            dialog.show();
        }
        // 카카오 계정으로만 로그인
        else {
            // Passes "view"="login" explicitly, which matches the value loginWithKakaoAccount
            // would default to anyway.
            loginWithKakaoAccount(activity, new HashMap<String, String>() {{
                put("view", "login");
            }}, listener);
        }
    }

    /**
     * Holds one chooser row: a label string resource, an icon drawable resource, and the auth type
     * used when the row is tapped.
     */
    public static class AuthDialogItem {
        public final int textResId;
        public final int icon;
        public final Constant.SDK_AUTH_TYPE authType;

        public AuthDialogItem(int textResId, Integer icon, int ttsDescriptionResId,
                              Constant.SDK_AUTH_TYPE authType) {
            this.textResId = textResId;
            // The Integer icon is unboxed here, so a null icon throws NullPointerException.
            this.icon = icon;
            this.authType = authType;
        }
    }

    /**
     * 세션 연결 실패 알럿 다이얼로그 (취소된 경우 제외)
     */
    public static void showFailDialog(Context context, Throwable throwable) {
        // Returns silently for a null throwable, a null context, or a cancellation message; for
        // example, "/oauth/authorize cancelled." shows nothing, while any other message shows the
        // generic session-failure text.
        if (throwable == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (SDK_ERROR_TEXT_CANCEL.equals(throwable.getMessage())) {
            return;
        }

        Resources resources = context.getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(resources.getText(R.string.kakao_account_link_session_open_fail));
        // Not cancelable, so only the OK button closes the alert.
        builder.setCancelable(false);
        builder.setPositiveButton(
                resources.getText(R.string.dialog_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 세션 연결 실패 알럿 다이얼로그
     */
    public static void showFailDialog(Context context) {
        // Shows the same alert as the other overload but without filtering errors, for callers
        // that have no Throwable.
        if (context == null) {
            return;
        }

        Resources resources = context.getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(resources.getText(R.string.kakao_account_link_session_open_fail));
        builder.setCancelable(false);
        builder.setPositiveButton(
                resources.getText(R.string.dialog_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static String getKaHeader(){
        // Appends a fixed SDK identifier to the SDK's KA header, separated by a space.
        return KakaoSdk.INSTANCE.getApplicationContextInfo().getKaHeader() + " daum_sdk/3.4.6";
    }

    /**
     * Reads this and the app key from the KakaoSdk singleton's application context info.
     */
    public static String getAndroidKeyHash() {
        return KakaoSdk.INSTANCE.getApplicationContextInfo().getSigningKeyHash();
    }

    public static String getAppKey() {
        return KakaoSdk.INSTANCE.getApplicationContextInfo().getAppKey();
    }

    public static String getApprovalType(){
        // Returns the string value of the approval type configured in the SDK.
        return KakaoSdk.INSTANCE.getApprovalType().getValue();
    }
}
