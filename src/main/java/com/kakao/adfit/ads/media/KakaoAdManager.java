/*
 * Exposes a media ad to the app by forwarding each call, unchanged, to one MediaAdController
 * created in the constructor. The class keeps no state of its own beyond that controller, so every
 * getter returns whatever the controller currently holds. The two deprecated calls log a warning
 * and then still delegate.
 */
package com.kakao.adfit.ads.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.OnPrivateAdEventListener;
import com.kakao.adfit.ads.media.widget.OnCenterButtonClickListener;
import com.kakao.adfit.util.Logger;

public class KakaoAdManager {

    /**
     * Every method here calls into this one instance. It is public, so code may also use it
     * directly, bypassing this class.
     */
    public MediaAdController controller;

    /**
     * Takes the context from the container, builds the controller, and only then hands it the
     * container, because setContainerView needs the controller to exist.
     */
    public KakaoAdManager(ViewGroup containerView) {
        this(containerView.getContext());
        setContainerView(containerView);
    }

    /**
     * Only builds the controller; no container is set, so one must be supplied later through
     * setContainerView.
     */
    public KakaoAdManager(Context context) {
        controller = new MediaAdController(context);
    }

    public void bind() {
        controller.bind();
    }

    public void block() {
        controller.block();
    }

    public Bundle getExtras() {
        return controller.getExtras();
    }

    /**
     * @return 피드백 URL. 없을 경우 null.
     */
    @Nullable
    public String getFeedbackUrl() {
        return controller.getFeedbackUrl();
    }

    /**
     * Tags live in the controller, keyed by int, so setTag and getTag on this class and on the
     * controller see the same values.
     */
    public Object getTag(int key) {
        return controller.getTag(key);
    }

    public void loadAd() {
        controller.loadAd();
    }

    /**
     * Extras go into the controller, and getExtras returns the controller's Bundle, so values put
     * here can be read back there.
     */
    public void putExtra(String key,String value) {
        controller.putExtra(key, value);
    }

    public void setAdListener(AdListener listener) {
        controller.setAdListener(listener);
    }

    public void setClientId(String clientId) {
        controller.setClientId(clientId);
    }

    public void setTag(int key, Object tag) {
        controller.setTag(key, tag);
    }

    public void setTestMode(boolean enableTestMode) {
        controller.setTestMode(enableTestMode);
    }

    public void setOnPrivateAdEventListener(OnPrivateAdEventListener listener) {
        controller.setOnPrivateAdEventListener(listener);
    }

    public void unbind() {
        controller.unbind();
    }

    public void enableAudioFocusPolicy(boolean enable) {
        controller.enableAudioFocusPolicy(enable);
    }

    public void setContainerView(ViewGroup containerView) {
        controller.setContainerView(containerView);
    }

    /**
     * 광고 container의 click 이벤트를 수신하도록 설정할 때 사용.
     */
    public void setContainerClickable(boolean containerClickable) {
        controller.setContainerClickable(containerClickable);
    }

    /**
     * 비디오 로딩 image resource id.
     */
    public void setLoadingImageResource(int resId) {
        controller.setLoadingImageResource(resId);
    }

    /**
     * 비디오 로딩 Drawable.
     */
    public void setLoadingImageDrawable(Drawable drawable) {
        controller.setLoadingImageDrawable(drawable);
    }

    /**
     * 비디오 로딩 실패 image resource id.
     */
    public void setFailedImageResource(int resId) {
        controller.setFailedImageResource(resId);
    }

    /**
     * 비디오 로딩 실패 Drawable.
     */
    public void setFailedImageDrawable(Drawable drawable) {
        controller.setFailedImageDrawable(drawable);
    }

    public void mute() {
        controller.mute();
    }

    public void unmute() {
        controller.unmute();
    }

    public boolean isMute() {
        return controller.isMute();
    }

    public boolean isPlaying() {
        return controller.isPlaying();
    }

    public int getPlayerState() {
        return controller.getPlayerState();
    }

    /**
     * Same controller call as playOrResume(false) would make, if the controller's no-argument form
     * behaves that way; the flag is passed through untouched.
     */
    public void playOrResume() {
        controller.playOrResume();
    }

    public void playOrResume(boolean forcePlay) {
        controller.playOrResume(forcePlay);
    }

    public void pause() {
        controller.pause();
    }

    /**
     * Returns the controller's raw ad type number, which NativeAdManager compares with 2 to decide
     * whether to run its playback loop.
     */
    public int getAdType() {
        return controller.getAdType();
    }

    public void setTitleView(TextView titleView) {
        controller.setTitleView(titleView);
    }

    public void setProfileNameView(TextView profileNameView) {
        controller.setProfileNameView(profileNameView);
    }

    public void setCallToAction(Button callToAction) {
        controller.setCallToAction(callToAction);
    }

    public void setProfileIconView(ImageView profileIconView) {
        controller.setProfileIconView(profileIconView);
    }

    public void setAdInfoIconView(ImageView adInfoIconView) {
        controller.setAdInfoIconView(adInfoIconView);
    }

    public void setMediaAdView(MediaAdView mediaAdView) {
        controller.setMediaAdView(mediaAdView);
    }

    public void setOnCenterButtonClickListener(OnCenterButtonClickListener listener) {
        controller.setOnCenterButtonClickListener(listener);
    }

    @Deprecated
    public void prepareAsync() {
        // Warns on each call rather than once, then delegates so existing callers keep working.
        Logger.warn("KakaoAdManager#prepareAsync() is deprecated");
        controller.prepareAsync();
    }

    @Deprecated
    public void enableAutoPrepare(boolean enable) {
        // Same as prepareAsync: a warning on each call, then the setting is passed on unchanged.
        Logger.warn("KakaoAdManager#enableAutoPrepare() is deprecated");
        controller.enableAutoPrepare(enable);
    }

    /**
     * Only delegates; this class holds nothing else to free.
     */
    public void release() {
        controller.release();
    }
}
