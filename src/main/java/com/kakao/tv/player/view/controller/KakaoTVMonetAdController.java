/*
 * Controller for Monet ads that hands most of its work to a MonetAdControllerLayout: size changes,
 * progress updates, the ad play button and the accessibility description all go through that
 * layout. The only views this class handles itself are a close button and a popup-player button in
 * a top container, whose taps are sent to the controller listener. The layout's fullscreen button
 * is also reported to the listener through a callback set in init. Showing or hiding the
 * controller also shows or hides the layout's ad play button. There is no bottom progress bar,
 * title, channel, mute icon or mid text banner.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.ad.MonetProgressUpdate;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.models.impression.Channel;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;

@SuppressLint("ViewConstructor")
public class KakaoTVMonetAdController extends BaseKakaoTVController implements View.OnClickListener {

    private MonetAdControllerLayout monetAdControllerLayout;

    private View containerTopButtons;
    private ImageView imageClose;
    private ImageView imagePopup;

    public KakaoTVMonetAdController(@NonNull Context context, @NonNull KakaoTVEnums.ScreenMode screenMode, @NonNull OnKakaoTVPlayerControllerListener listener, @NonNull PlayerSettings playerSettings, @NonNull RequestQueue2 mRequestQueue) {
        super(context, screenMode, listener, playerSettings, mRequestQueue);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_monet_ad;
    }

    @Override
    protected void init(@NonNull Context context) {
        monetAdControllerLayout = (MonetAdControllerLayout) findViewById(R.id.layout_monet_ad_controller);
        // The layout's fullscreen button reports the requested mode, which is passed straight to
        // the controller listener.
        monetAdControllerLayout.setCallback(new MonetAdControllerLayout.OnMonetAdControllerCallback() {
            @Override
            public void onFullButtonClick(boolean isFullScreen) {
                listener.onClickFullscreen(isFullScreen);
            }
        });

        containerTopButtons = findViewById(R.id.container_top_buttons);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);
        // INVISIBLE keeps the button's space in the top container instead of collapsing it.
        if (hideCloseButton) {
            imageClose.setVisibility(View.INVISIBLE);
        }
        imagePopup = (ImageView) findViewById(R.id.view_player_popup);
        // Popup visibility comes from isPopupButtonVisibleState() and is checked again on each
        // normalize and fullScreen.
        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
        imagePopup.setOnClickListener(this);
    }

    @Override
    protected void updateProgress(int position, int duration) {

    }

    @Override
    public void bindChannelInfo(@NonNull Channel channel) {
        // disable video title & channel name
    }

    @Override
    public void bindTitle(String title) {
        // disable video title & channel name
    }

    @Override
    protected View getTopControllerView() {
        return containerTopButtons;
    }

    /**
     * A null bottom view leaves only the top buttons for the show and hide logic to work on.
     */
    @Override
    protected View getBottomControllerView() {
        // disable video progress
        return null;
    }

    @Override
    public void minimalize() {
        // In the smallest size both top buttons are GONE whatever the close-button setting is;
        // normalize and fullScreen bring them back.
        monetAdControllerLayout.minimalize();
        imageClose.setVisibility(View.GONE);
        imagePopup.setVisibility(View.GONE);
    }

    @Override
    public void normalize() {
        monetAdControllerLayout.normalize();
        imageClose.setVisibility(hideCloseButton? View.INVISIBLE : View.VISIBLE);
        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fullScreen() {
        monetAdControllerLayout.fullscreen();
        imageClose.setVisibility(hideCloseButton? View.INVISIBLE : View.VISIBLE);
        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        // Both starting and pausing show the controller with true, which is passed on to the
        // layout's ad play button as well.
        showControllerView(true);
    }

    @Override
    public void onPause() {
        showControllerView(true);
    }

    @Override
    public void hideFullScreenButton() {
        // do nothing
    }

    @Override
    public void showFullScreenButton() {
        // do nothing
    }

    @Override
    public void updateBufferingPercent(int percent) {

    }

    @Override
    public int getUpdateBufferingPercent() {
        // -1 in place of a percentage means there is no buffering value, as this controller has no
        // seek bar.
        return -1;
    }

    @Override
    public void hideCloseButton() {
        imageClose.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCloseButton() {
        imageClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean isMuted, OnMuteIconCallback callback) {
        // disable mute button
    }

    @Override
    public void showControllerView(boolean isDelayHideMessage) {
        // The base class shows its views first, then the ad play button follows with the same
        // flag; hideControllerView mirrors this order.
        super.showControllerView(isDelayHideMessage);
        monetAdControllerLayout.showAdPlayButton(isDelayHideMessage);
    }

    @Override
    public void hideControllerView() {
        super.hideControllerView();
        monetAdControllerLayout.hideAdPlayButton();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_close) {
            // A null listener throws instead of ignoring the tap; the popup branch does the same.
            if (listener != null) {
                listener.onClickClose();
            } else {
                throw new NullPointerException("OnKakaoTVPlayerControllerListener must be not null!!");
            }
        } else if (id == R.id.view_player_popup) {
            if (listener != null) {
                listener.onClickPopupPlayer();
            } else {
                throw new NullPointerException("OnKakaoTVPlayerControllerListener must be not null!!");
            }
        }
    }

    /**
     * Shows the ad play button without going through showControllerView, so the base controller
     * views are left as they are.
     */
    public void showAdPlayButton() {
        monetAdControllerLayout.showAdPlayButton();
    }

    public MonetAdControllerLayout getMonetAdControllerLayout() {
        return monetAdControllerLayout;
    }

    /**
     * Calls made before init has found the layout are dropped; otherwise position and duration are
     * wrapped in a MonetProgressUpdate for the layout.
     */
    public void updateCurrentAdPosition(int current, int duration) {
        if (monetAdControllerLayout != null) {
            monetAdControllerLayout.updateProgress(new MonetProgressUpdate(current, duration));
        }
    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription() {
        // Accessibility text is taken from the layout, which holds the ad's playback controls.
        return monetAdControllerLayout.getContentDescription();
    }

    /**
     * Mid text banners are not supported: queries return false or null and the setter and event
     * hook do nothing.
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
