/*
 * Feed-style controls for an ad played as content, built on KakaoTVFeedController: this init looks
 * up only a controller container, a mute icon and an interaction button. Progress, start, pause,
 * title and buffering callbacks do nothing, and size changes only set the size state and show or
 * hide the container. The mute icon's selection tracks sound on or off and is reported through the
 * OnMuteIconCallback given to setMuteIconVisibility. Interaction-button taps go to the
 * OnAdInteractionListener set through setOnAdInteractionListener.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnAdInteractionListener;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;

@SuppressLint("ViewConstructor")
public class KakaoTVAdContentsFeedController extends KakaoTVFeedController implements View.OnClickListener {

    private RelativeLayout layoutControllerContainer;
    private TextView textAdInteraction;

    /**
     * Its selected state means sound is on, the reverse of the isMuted flag it is set from.
     */
    private ImageView imageMute;

    /**
     * Must be set before the interaction button is tapped, otherwise onClick throws
     * NullPointerException.
     */
    private OnAdInteractionListener callback;

    public KakaoTVAdContentsFeedController(@NonNull Context context, @NonNull KakaoTVEnums.ScreenMode screenMode, @NonNull BaseKakaoTVController.OnKakaoTVPlayerControllerListener listener, @NonNull PlayerSettings playerSettings, @NonNull RequestQueue2 mRequestQueue) {
        super(context, screenMode, listener, playerSettings, mRequestQueue);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_ad_contents_feed;
    }

    @Override
    protected void init(@NonNull Context context) {
        layoutControllerContainer = (RelativeLayout) findViewById(R.id.layout_controller_container);

        imageMute = (ImageView) findViewById(R.id.image_mute);

        textAdInteraction = (TextView) findViewById(R.id.text_interaction_btn);
        textAdInteraction.setOnClickListener(this);
    }

    @Override
    protected void updateProgress(int position, int duration) {
        // do nothing
    }

    @Override
    public void minimalize() {
        // The smallest size hides the container with the interaction button; the other two sizes
        // show it.
        setControllerSizeState(0x1);
        layoutControllerContainer.setVisibility(View.GONE);
    }

    @Override
    public void normalize() {
        setControllerSizeState(0x2);
        layoutControllerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void fullScreen() {
        setControllerSizeState(0x3);
        layoutControllerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindTitle(String title) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void hideFullScreenButton() {

    }

    @Override
    public void updateBufferingPercent(int percent) {

    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean isMuted, final OnMuteIconCallback callback) {
        // Kept in the inherited field as well as applied to the icon's visibility.
        this.isMuteIconEnable = isMuteIconEnable;
        imageMute.setSelected(!isMuted);
        imageMute.setVisibility(isMuteIconEnable ? View.VISIBLE : View.GONE);
        // A new click listener is installed on every call, capturing the latest callback; the
        // icon's selection flips first, so the callback gets true when sound is being turned on.
        imageMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                if (callback != null) {
                    callback.onMuteIconClick(view.isSelected());
                } else {
                    // With a null callback the click throws after the icon has already flipped.
                    throw new NullPointerException("OnAdInteractionListener must be not null!!");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the interaction button is handled; the mute icon has its own listener.
        if (v.getId() == R.id.text_interaction_btn) {
            if (callback != null) {
                callback.onAdInteractionClick();
            } else {
                throw new NullPointerException("OnAdInteractionListener must be not null!!");
            }
        }
    }

    public void setOnAdInteractionListener(OnAdInteractionListener callback) {
        this.callback = callback;
    }

    public void addInteractionText(String text) {
        // Null or empty text becomes an empty label.
        textAdInteraction.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * Mid text banners are not supported: the getter returns null and the setter does nothing.
     */
    @Override
    public TextBanner getMidTextBanner() {
        // do nothing
        return null;
    }

    @Override
    public void setMidTextBanner(TextBanner midTextBanner) {
        // do nothing
    }
}
