/*
 * Handles a tap on a row of the Kakao login chooser: the dialog closes and the login for the
 * tapped row's auth type begins. The result reaches the listener held since construction.
 */
package net.mobile.login.common.kakao;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.KakaoSDKUtils;
import net.mobile.login.common.KakaoLoginListener;

/**
 * A row of the Kakao login chooser: closes the dialog and starts the KakaoTalk or the Kakao account
 * login of the chosen row.
 */
public final class AuthItemClickListener implements AdapterView.OnItemClickListener {
    private final KakaoSDKUtils.AuthDialogItem[] items;
    private final Activity activity;
    private final KakaoLoginListener listener;
    private final Dialog dialog;

    public AuthItemClickListener(KakaoSDKUtils.AuthDialogItem[] items, Activity activity,
                                 KakaoLoginListener listener, Dialog dialog) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissed before the login starts, so the chooser is gone whatever the login does next,
        // failure included.
        dialog.dismiss();
        // Only KAKAO_TALK picks the KakaoTalk login; every other auth type falls to the Kakao
        // account login. The position indexes items, so the list's rows must line up with this
        // array.
        if (items[position].authType == Constant.SDK_AUTH_TYPE.KAKAO_TALK) {
            KakaoSDKUtils.loginWithKakaoTalk(activity, listener);
        } else {
            KakaoSDKUtils.loginWithKakaoAccount(activity, null, listener);
        }
    }
}
