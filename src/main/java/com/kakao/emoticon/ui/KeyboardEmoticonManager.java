package com.kakao.emoticon.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.emoticon.KakaoEmoticon;
import com.kakao.emoticon.R;
import com.kakao.emoticon.constant.EmoticonType;
import com.kakao.emoticon.model.EmoticonViewParam;
import com.kakao.emoticon.ui.widget.EmoticonKeyboardLayout;
import com.kakao.emoticon.ui.widget.EmoticonView;

import unnamed.EmoticonClickCallback;

/**
 * The emoticon keyboard of a comment writer: shown in place of the soft keyboard inside the
 * writer's EmoticonKeyboardLayout, it lists the user's emoticons; taps go to the click callback.
 * <p>
 * The user's emoticons come from the Kakao emoticon service through a connected Kakao account;
 * without one the keyboard shows the Kakao login prompt, whose button goes to the login click
 * listener. That service cannot be had: with a connected account (the sign-in stand-in holding a
 * token) the keyboard lists the stand-in's own set, one item of still emoticons, whose images
 * EmoticonView shows as not found.
 */
public class KeyboardEmoticonManager {

    /** Hears the keyboard being shown and hidden. */
    public interface OnEmoticonListener {
        void onEmoticonKeyboardShown();

        void onEmoticonKeyboardHidden();
    }

    /** The stand-in's set: the item's id and its emoticons, numbered from 1. */
    private static final String STAND_IN_ITEM_ID = "standin";
    private static final int STAND_IN_EMOTICON_COUNT = 4;

    private final Activity activity;
    private final EmoticonClickCallback clickCallback;
    private View.OnClickListener loginClickListener;
    private OnEmoticonListener onEmoticonListener;
    private EmoticonKeyboardLayout layout;

    public KeyboardEmoticonManager(Activity activity, EmoticonClickCallback clickCallback) {
        this.activity = activity;
        this.clickCallback = clickCallback;
    }

    public void setLoginClickListener(View.OnClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    public void setOnEmoticonListener(OnEmoticonListener onEmoticonListener) {
        this.onEmoticonListener = onEmoticonListener;
    }

    /** Fills the layout with the keyboard's content; the layout stays hidden until show(). */
    public void inflateEmoticonLayout(EmoticonKeyboardLayout emoticonLayout) {
        this.layout = emoticonLayout;
        emoticonLayout.removeAllViews();
        KakaoEmoticon.updateSessionState();
        if (!KakaoEmoticon.isConnectedKakaoAccount()) {
            emoticonLayout.addView(createLoginPrompt(), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            emoticonLayout.addView(createEmoticonList(), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        emoticonLayout.setVisibility(View.GONE);
    }

    private View createLoginPrompt() {
        LinearLayout prompt = new LinearLayout(activity);
        prompt.setOrientation(LinearLayout.VERTICAL);
        prompt.setGravity(Gravity.CENTER);

        TextView message = new TextView(activity);
        message.setText(R.string.emoticon_keyboard_login_message);
        message.setGravity(Gravity.CENTER);
        prompt.addView(message);

        Button login = new Button(activity);
        login.setText(R.string.emoticon_keyboard_login);
        login.setOnClickListener(v -> {
            if (loginClickListener != null) {
                loginClickListener.onClick(v);
            }
        });
        prompt.addView(login);
        return prompt;
    }

    /** A row of the set's emoticons; a tap hands the emoticon to the click callback. */
    private View createEmoticonList() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = Math.round(64 * activity.getResources().getDisplayMetrics().density);
        for (int resourceId = 1; resourceId <= STAND_IN_EMOTICON_COUNT; resourceId++) {
            EmoticonViewParam param = new EmoticonViewParam(STAND_IN_ITEM_ID, resourceId, EmoticonType.EMOTICON, 1);
            EmoticonView emoticon = new EmoticonView(activity);
            emoticon.loadEmoticon(param, null);
            emoticon.setOnClickListener(v -> clickCallback.onEmoticonClick(param));
            row.addView(emoticon, new LinearLayout.LayoutParams(0, size, 1f));
        }
        return row;
    }

    public boolean isShowing() {
        return layout != null && layout.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (layout == null || isShowing()) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        if (onEmoticonListener != null) {
            onEmoticonListener.onEmoticonKeyboardShown();
        }
    }

    public void hide() {
        if (layout == null || !isShowing()) {
            return;
        }
        layout.setVisibility(View.GONE);
        if (onEmoticonListener != null) {
            onEmoticonListener.onEmoticonKeyboardHidden();
        }
    }

    public void hideIfShowing() {
        if (isShowing()) {
            hide();
        }
    }

    public void onDestroy() {
        if (layout != null) {
            layout.removeAllViews();
        }
        layout = null;
        loginClickListener = null;
        onEmoticonListener = null;
    }
}
