/*
 * A layout that sits in front of the player and, once attached to a window, waits TIMER_LIMIT
 * milliseconds before calling the listener's startVideo. Detaching cancels the pending call, so no
 * callback arrives after removal. init inflates the content into this view. minimalize swaps the
 * normal info block for a small icon, and normalize and fullScreen swap it back.
 */
package com.kakao.tv.player.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

/**
 * Description : 성인인증 미 완료시 노출 되는 레이아웃
 */

@SuppressLint("ViewConstructor")
public class KakaoTVAdultIntroLayout extends ScreenSizeLayout {

    /**
     * Delay in milliseconds before startVideo, as used by postDelayed.
     */
    private static final int TIMER_LIMIT = 3000;

    private LinearLayout layoutInfoNormal;
    private ImageView imageMini;

    private OnKakaoTVAdultIntroLayoutListener listener;

    public KakaoTVAdultIntroLayout(@NonNull Context context,
                                   @NonNull PlayerSettings playerSettings,
                                   KakaoTVEnums.ScreenMode screenMode, @NonNull boolean isFullScreen,
                                   @NonNull OnKakaoTVAdultIntroLayoutListener listener) {
        super(context, playerSettings, screenMode, isFullScreen);
        this.listener = listener;
    }

    /**
     * Removing itself first drops any other queued copy of this runnable, so one run produces a
     * single startVideo call.
     */
    private Runnable destroyRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            if (listener != null) {
                listener.startVideo();
            }
        }
    };

    @Override
    protected void init() {
        // inflate
        LayoutInflater.from(getContext()).inflate(R.layout.layout_adult_intro, this, true);
        layoutInfoNormal = (LinearLayout) findViewById(R.id.layout_adult_intro_normal);
        imageMini = (ImageView) findViewById(R.id.image_error_icon_mini);
        // The mini icon starts hidden, matching the normal, non-minimal mode.
        imageMini.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The countdown starts on each attach, so re-attaching schedules a fresh 3000 ms wait.
        postDelayed(destroyRunnable, TIMER_LIMIT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending start so startVideo is not called after the view leaves the window.
        removeCallbacks(destroyRunnable);
    }

    @Override
    public void minimalize() {
        layoutInfoNormal.setVisibility(View.GONE);
        imageMini.setVisibility(View.VISIBLE);
    }

    @Override
    public void normalize() {
        layoutInfoNormal.setVisibility(View.VISIBLE);
        imageMini.setVisibility(View.GONE);
    }

    @Override
    public void fullScreen() {
        layoutInfoNormal.setVisibility(View.VISIBLE);
        imageMini.setVisibility(View.GONE);
    }

    public interface OnKakaoTVAdultIntroLayoutListener {

        void startVideo();
    }
}
