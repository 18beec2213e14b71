/*
 * A player controller for a feed-style ad screen that hands most of its display work to an
 * embedded ad controller layout and leaves many base-controller hooks empty. init finds the views
 * in the layout resource, wires the ad layout's full-screen button to the listener, and attaches
 * click handling for the popup and play buttons. The mode methods (minimalize, normalize,
 * fullScreen) and playback methods (onStart, onPause) only toggle the mute, popup and play buttons
 * and the container background. Ad progress and buffering pass through to the ad layout. The view
 * fields are assigned only in init, so the other methods rely on it having run.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

/**
 * Description : 몬앤딜 전용 피드 컨트롤러
 */

@SuppressLint("ViewConstructor")
public class KakaoTVMonetAdFeedController extends BaseKakaoTVController implements View.OnClickListener {

    /**
     * Container whose background is set to transparent in onStart and to the paused color resource
     * in onPause.
     */
    private RelativeLayout layoutContainer;
    private MonetAdControllerLayout monetAdControllerLayout;
    private ImageView imageMute;


    private ImageView imagePopup;
    private ImageView imagePlay;

    public KakaoTVMonetAdFeedController(@NonNull Context context, @NonNull KakaoTVEnums.ScreenMode screenMode,
                                        @NonNull OnKakaoTVPlayerControllerListener listener,
                                        @NonNull PlayerSettings playerSettings,
                                        @NonNull RequestQueue2 requestQueue) {
        super(context, screenMode, listener, playerSettings, requestQueue);
    }

    @Override
    protected int getLayoutResource() {
        // init looks up each view id in this layout with findViewById and casts it, so every id it
        // uses must exist here.
        return R.layout.layout_player_controller_monet_ad_feed;
    }

    @Override
    protected void init(@NonNull Context context) {
        layoutContainer = (RelativeLayout) findViewById(R.id.layout_controller_container);
        imageMute = (ImageView) findViewById(R.id.image_mute);
        monetAdControllerLayout = (MonetAdControllerLayout) findViewById(R.id.layout_monet_ad_controller);
        // The ad layout's full-screen button reports the requested state, which goes straight to
        // the listener's onClickFullscreen.
        monetAdControllerLayout.setCallback(new MonetAdControllerLayout.OnMonetAdControllerCallback() {
            @Override
            public void onFullButtonClick(boolean isFullscreen) {
                listener.onClickFullscreen(isFullscreen);
            }
        });

        imagePopup = (ImageView) findViewById(R.id.view_player_popup);
        // Popup visibility comes from the base class's isPopupButtonVisibleState; normalize,
        // fullScreen and onStart apply the same check again.
        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
        imagePopup.setOnClickListener(this);
        imagePlay = (ImageView) findViewById(R.id.kakaotv_player_cover_play_btn);
        // The play button starts hidden; onPause and showAdPlayButton show it, while onStart and a
        // click on it hide it again.
        imagePlay.setVisibility(View.GONE);
        imagePlay.setOnClickListener(this);
    }

    @Override
    public void hideControllerView() {
        super.hideControllerView();

        // After the base class hides its own views, the ad layout's bottom controls are hidden as
        // well.
        monetAdControllerLayout.hideBottomController();
    }

    @Override
    public void minimalize() {
        monetAdControllerLayout.minimalize();
        // Minimal mode hides both the mute and popup buttons whatever their earlier state;
        // normalize brings them back.
        imageMute.setVisibility(View.GONE);
        imagePopup.setVisibility(View.GONE);
    }

    @Override
    public void normalize() {
        monetAdControllerLayout.normalize();
        imageMute.setVisibility(View.VISIBLE);
        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fullScreen() {
        // Only the popup button is re-evaluated here, so the mute icon keeps whatever visibility
        // the previous mode left.
        monetAdControllerLayout.fullscreen();
        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        // Playing state: clear the background and hide the play button so the video shows through.
        layoutContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        imagePlay.setVisibility(View.GONE);

        imagePopup.setVisibility(isPopupButtonVisibleState() ? View.VISIBLE : View.GONE);
        imageMute.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // Paused state: switch to the paused background and show only the play button, hiding
        // popup and mute.
        layoutContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ktv_c_80000000));
        imagePlay.setVisibility(View.VISIBLE);

        imagePopup.setVisibility(View.GONE);
        imageMute.setVisibility(View.GONE);
    }

    @Override
    protected void updateProgress(int position, int duration) {

    }

    @Override
    public void updateBufferingPercent(int percent) {
        // Buffering is stored in the ad layout, so getUpdateBufferingPercent reads back the value
        // held there.
        monetAdControllerLayout.updateBufferingPercent(percent);
    }

    @Override
    public int getUpdateBufferingPercent() {
        return monetAdControllerLayout.getUpdateBufferingPercent();
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id; any id not matched below is ignored.
        int id = view.getId();
        if (id == R.id.image_close) {
            if (listener != null) {
                listener.onClickClose();
            }
        } else if (id == R.id.kakaotv_player_cover_play_btn) {
            if (listener != null) {
                // The play button is hidden first, then onClickFeedPlay is called before start,
                // and nothing happens at all if no listener is set.
                imagePlay.setVisibility(View.GONE);
                listener.onClickFeedPlay();
                listener.start();
            }
        } else if (id == R.id.view_player_popup) {
            // Unlike the other branches, the popup branch throws NullPointerException when no
            // listener is set instead of skipping.
            if (listener == null) {
                throw new NullPointerException(OnKakaoTVPlayerControllerListener.class.getSimpleName() + " must be not null!!");
            }

            listener.onClickPopupPlayer();
        }
    }

    @Override
    public void showToast(String message) {
        // do nothing
    }

    /**
     * Gives callers direct access to the ad layout, for example to drive it beyond what this
     * controller forwards.
     */
    public MonetAdControllerLayout getMonetAdControllerLayout() {
        return monetAdControllerLayout;
    }

    @Override
    protected View getTopControllerView() {
        // This controller has no top or bottom controller views of its own and returns null for
        // both to the base class.
        return null;
    }

    @Override
    protected View getBottomControllerView() {
        return null;
    }

    /**
     * Full-screen, close, channel and title hooks do nothing because the feed layout has no such
     * views here.
     */
    @Override
    public void showFullScreenButton() {
        //do nothing
    }

    @Override
    public void hideFullScreenButton() {
        //do nothing
    }

    @Override
    public void bindChannelInfo(@NonNull Channel channel) {
        //do nothing
    }

    @Override
    public void showCloseButton() {
        //do nothing
    }

    @Override
    public void hideCloseButton() {
        //do nothing
    }

    @Override
    public void bindTitle(String title) {
        //do nothing
    }

    /**
     * No mid text banner: getters return null or false, and the setter and event hooks ignore
     * their input.
     */
    @Override
    public TextBanner getMidTextBanner() {
        //do nothing
        return null;
    }

    @Override
    public boolean hasMidTextBanner() {
        //do nothing
        return false;
    }

    @Override
    public void setMidTextBanner(TextBanner banner) {
        //do nothing
    }

    @Override
    protected View getMidTextBannerView() {
        //do nothing
        return null;
    }

    @Override
    protected View getMidTextBannerContentView() {
        //do nothing
        return null;
    }

    @Override
    protected View getMidTextBannerInfoView() {
        //do nothing
        return null;
    }

    @Override
    protected void onMidTextBannerEvent(int type, int duration) {
        //do nothing
    }

    @Override
    public void toggle() {
        //do nothing
    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean initMute, OnMuteIconCallback callback) {
        // The icon's selected state is the inverse of muted, so initMute true leaves it
        // unselected; each click flips the selection and passes the new value to the callback,
        // meaning true after a click from the unselected state.
        this.isMuteIconEnable = isMuteIconEnable;
        imageMute.setSelected(!initMute);
        imageMute.setVisibility(isMuteIconEnable ? View.VISIBLE : View.GONE);
        imageMute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                callback.onMuteIconClick(view.isSelected());
            }
        });
    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription() {
        // Playing takes priority over loading, and pause is the fallback; listener must be
        // non-null here.
        return getResources().getString(
                listener.isPlaying() ? R.string.content_description_start :
                        listener.isLoading() ? R.string.content_description_loading : R.string.content_description_pause
        );
    }

    public void showAdPlayButton() {
        // Lets callers reveal the play button outside of onPause.
        imagePlay.setVisibility(View.VISIBLE);
    }

    public void updateCurrentAdPosition(int adCurrentSec, int adDurationSec) {
        // The null check covers calls made before init; seconds are passed as given, e.g. (5, 30)
        // becomes a progress update of 5 of 30.
        if (monetAdControllerLayout != null) {
            monetAdControllerLayout.updateProgress(new MonetProgressUpdate(adCurrentSec, adDurationSec));
        }
    }
}
