/*
 * A controller that draws nothing of its own beyond its layout: init, progress, sizing, playback
 * and button methods are empty, and no top or bottom controller view is returned. The only method
 * that reads player state is getContentDescription, which picks an accessibility string from the
 * listener's playing and loading state. getUpdateBufferingPercent returns -1 because there is no
 * bar to read a buffering value from.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import com.kakao.tv.player.R;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.models.impression.Channel;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;

@SuppressLint("ViewConstructor")
public class KakaoTVCustomController extends BaseKakaoTVController {

    public KakaoTVCustomController(@NonNull Context context, @NonNull KakaoTVEnums.ScreenMode screenMode, @NonNull OnKakaoTVPlayerControllerListener listener, @NonNull PlayerSettings playerSettings, @NonNull RequestQueue2 mRequestQueue) {
        super(context, screenMode, listener, playerSettings, mRequestQueue);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_custom;
    }

    /**
     * No views are looked up, so every view-based hook below has nothing to act on.
     */
    @Override
    protected void init(@NonNull Context context) {

    }

    @Override
    protected void updateProgress(int position, int duration) {

    }

    @Override
    public void bindChannelInfo(@NonNull Channel channel) {

    }

    @Override
    public void bindTitle(String title) {

    }

    /**
     * Null top and bottom views mean there is no controller panel here to show or hide.
     */
    @Override
    protected View getTopControllerView() {
        return null;
    }

    @Override
    protected View getBottomControllerView() {
        return null;
    }

    @Override
    public void minimalize() {

    }

    @Override
    public void normalize() {

    }

    @Override
    public void fullScreen() {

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
    public void showFullScreenButton() {

    }

    @Override
    public void updateBufferingPercent(int percent) {

    }

    @Override
    public int getUpdateBufferingPercent() {
        // -1 stands in the range of a percentage as "no buffering value", since there is no seek
        // bar.
        return -1;
    }

    @Override
    public void hideCloseButton() {

    }

    @Override
    public void showCloseButton() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean isMuted, OnMuteIconCallback callback) {

    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription() {
        // Playing takes precedence over loading, and a player that is neither is described as
        // paused.
        return getResources().getString(listener.isPlaying() ? R.string.content_description_start : listener.isLoading() ? R.string.content_description_loading : R.string.content_description_pause);
    }

    /**
     * Mid text banners are not supported: queries return false or null and the rest do nothing.
     */
    @Override
    public boolean hasMidTextBanner() {
        // do nothing
        return false;
    }

    @Override
    public TextBanner getMidTextBanner() {
        // do nothing
        return null;
    }

    @Override
    public void setMidTextBanner(TextBanner midTextBanner) {
        // do nothing
    }

    @Override
    protected void onMidTextBannerEvent(int event, int viewId) {
        // do nothing
    }

    @Override
    protected View getMidTextBannerView() {
        return null;
    }

    @Override
    protected View getMidTextBannerContentView() {
        return null;
    }

    @Override
    protected View getMidTextBannerInfoView() {
        return null;
    }
}
