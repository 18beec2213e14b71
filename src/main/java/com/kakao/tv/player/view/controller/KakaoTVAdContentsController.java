/*
 * Drives the controls shown while an ad plays as content: play/pause, fullscreen, close and more
 * buttons, an ad interaction button, and a seek bar with current-time and duration labels. init
 * looks up these views by id and registers this object as the click and seek-bar listener.
 * Playback position and duration arrive through updateProgress. Button taps and finished drags are
 * passed to the controller listener, while the interaction button goes to a separately set
 * OnAdInteractionListener. The isSeekFromUser flag is shared between the seek-bar callbacks and
 * updateProgress, so playback updates don't move the thumb away from the user's finger during a
 * drag.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kakao.tv.player.BuildConfig;
import com.kakao.tv.player.R;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnAdInteractionListener;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.models.impression.Channel;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.utils.TimeUtil;
import com.kakao.tv.player.utils.animation.AnimationUtil;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.KakaoTVSeekBar;

@SuppressLint("ViewConstructor")
public class KakaoTVAdContentsController extends BaseKakaoTVController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView imagePlayPause;
    private ImageView imageFull;
    private ImageView imageClose;
    private RelativeLayout layoutControllerContainer;

    private TextView textAdInteraction;

    private TextView textCurrentTime;
    private TextView textDuration;
    private SeekBar seekBar;
    private LinearLayout containerSeekBar;
    /**
     * Set in onStartTrackingTouch and cleared in onStopTrackingTouch; while it is true,
     * updateProgress leaves the bar and labels alone.
     */
    private boolean isSeekFromUser;
    private TextView textSeekTime;
    /**
     * Seek target in the same unit as listener.getDuration(), taken as a percentage of it: with
     * duration 60000 and progress 25 it becomes 15000.
     */
    private int toPosition;

    private View topControllerView;
    private View bottomControllerView;

    private ImageView imageMore;

    /**
     * Receives interaction-button taps; tapping that button before setOnAdInteractionListener has
     * supplied a listener throws NullPointerException.
     */
    private OnAdInteractionListener callback;

    public KakaoTVAdContentsController(@NonNull Context context, @NonNull KakaoTVEnums.ScreenMode screenMode, @NonNull OnKakaoTVPlayerControllerListener listener, @NonNull PlayerSettings playerSettings, @NonNull RequestQueue2 mRequestQueue) {
        super(context, screenMode, listener, playerSettings, mRequestQueue);
        // The tag is only attached in debug builds.
        if (BuildConfig.DEBUG) {
            setTag("KakaoTVAdContentsController");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_ad_contents;
    }

    @Override
    protected void init(@NonNull Context context) {
        layoutControllerContainer = (RelativeLayout) findViewById(R.id.layout_controller_container);

        imagePlayPause = (ImageView) findViewById(R.id.image_play_pause);
        imagePlayPause.setOnClickListener(this);

        imageFull = (ImageView) findViewById(R.id.image_full);
        // The fullscreen button starts hidden and only appears after minimalize, normalize or
        // showFullScreenButton.
        imageFull.setVisibility(View.GONE);
        imageFull.setOnClickListener(this);

        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the button's space, so the neighbouring top controls
        // don't shift.
        if (playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(View.INVISIBLE);
        }

        topControllerView = findViewById(R.id.layout_top_controller);
        bottomControllerView = findViewById(R.id.layout_controller);

        textCurrentTime = (TextView) findViewById(R.id.text_current_time);
        textDuration = (TextView) findViewById(R.id.text_play_duration);
        textAdInteraction = (TextView) findViewById(R.id.text_interaction_btn);
        textAdInteraction.setOnClickListener(this);
        seekBar = (KakaoTVSeekBar) findViewById(R.id.kakaotv_controller_seek_bar);
        // A max of 100 makes progress a percentage; updateProgress, onProgressChanged and
        // onStopTrackingTouch all divide or multiply by 100, so they must change together with
        // this value.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        textSeekTime = (TextView) findViewById(R.id.text_seek_time);
        textSeekTime.setVisibility(View.GONE);

        imageMore = (ImageView) findViewById(R.id.image_more);
        imageMore.setOnClickListener(this);

        containerSeekBar = (LinearLayout) findViewById(R.id.container_seek_bar);
        containerSeekBar.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Announce duration and current time when the seek bar gains accessibility focus
                if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    // The description is built from the label texts at the moment of focus, so it
                    // reflects the last updateProgress or the value being dragged.
                    host.setContentDescription(getContext().getString(R.string.content_description_progress,
                            TimeUtil.stringToDescription(textDuration.getText().toString()),
                            TimeUtil.stringToDescription(textCurrentTime.getText().toString())));
                }
                // Falls through to the default handling so focus still moves after the description
                // is set.
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    @Override
    protected void updateProgress(int position, int duration) {
        // Skipped during a user drag so the thumb and time label keep the dragged value.
        if (isSeekFromUser) {
            return;
        }
        // A zero duration returns before the division below; otherwise the long cast stops
        // position * 100 overflowing int, e.g. position 4500 of 30000 gives progress 15.
        if (duration == 0) {
            return;
        }
        // Position is scaled to the bar's 0..100 range as a percentage of the duration.
        seekBar.setProgress((int) ((long) position * 100 / duration));
        textCurrentTime.setText(TimeUtil.timeToString(position));
        textDuration.setText(TimeUtil.timeToString(duration));
    }

    /**
     * This controller shows no channel information or title, so both bind methods ignore their
     * input.
     */
    @Override
    public void bindChannelInfo(@NonNull Channel channel) {

    }

    @Override
    public void bindTitle(String title) {

    }

    @Override
    protected View getTopControllerView() {
        return topControllerView;
    }

    @Override
    protected View getBottomControllerView() {
        return bottomControllerView;
    }

    @Override
    public void minimalize() {
        // The smallest size hides the whole controller container but keeps an unselected
        // fullscreen button visible.
        setControllerSizeState(0x1);
        imageFull.setSelected(false);
        imageFull.setVisibility(View.VISIBLE);
        layoutControllerContainer.setVisibility(View.GONE);
    }

    @Override
    public void normalize() {
        setControllerSizeState(0x2);
        imageFull.setSelected(false);
        imageFull.setVisibility(View.VISIBLE);
        // Reapplies the close-button setting, since minimalize may have hidden the controls around
        // it.
        imageClose.setVisibility(hideCloseButton? View.INVISIBLE : View.VISIBLE);
        layoutControllerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void fullScreen() {
        setControllerSizeState(0x3);
        imageFull.setSelected(true);
        imageClose.setVisibility(hideCloseButton? View.INVISIBLE : View.VISIBLE);

        // A missing listener is reported by throwing, after the button states above have already
        // been changed.
        if (listener != null) {
            layoutControllerContainer.setVisibility(View.VISIBLE);
        } else {
            throw new NullPointerException("OnKakaoTVPlayerControllerListener must be not null!!");
        }
    }

    @Override
    public void onStart() {
        // The selected state marks the icon as playing; onClick decides between pause and start
        // from listener.isPlaying(), not from this flag.
        imagePlayPause.setSelected(true);
        showControllerView();
    }

    @Override
    public void onPause() {
        imagePlayPause.setSelected(false);
        removeHideController();
    }

    @Override
    public void hideFullScreenButton() {
        imageFull.setVisibility(View.GONE);
    }

    @Override
    public void showFullScreenButton() {
        imageFull.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateBufferingPercent(int percent) {
        // Buffering uses the same 0..100 scale as the main progress, shown as secondary progress.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public int getUpdateBufferingPercent() {
        return seekBar.getSecondaryProgress();
    }

    @Override
    public void hideCloseButton() {
        imageClose.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCloseButton() {
        imageClose.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_play_pause) {
            if (listener != null) {
                // The current playing state picks the action, so each tap toggles between pause
                // and start.
                if (listener.isPlaying()) {
                    listener.pause();
                } else {
                    listener.start();
                }
            } else {
                throw new NullPointerException("OnKakaoTVPlayerControllerListener must be not null!!");
            }
        } else if (id == R.id.image_full) {
            // The selection is flipped before the call, so the listener receives the requested
            // mode, true for fullscreen.
            imageFull.setSelected(!imageFull.isSelected());
            listener.onClickFullscreen(imageFull.isSelected());
            showControllerView();
        } else if (id == R.id.image_more) {
            // The controller is hidden before the more menu is requested.
            hideControllerView();
            listener.onClickMore();
        } else if (id == R.id.image_close) {
            listener.onClickClose();
        } else if (id == R.id.text_interaction_btn) {
            if (callback != null) {
                callback.onAdInteractionClick();
            } else {
                throw new NullPointerException("OnAdInteractionListener must be not null!!");
            }
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by updateProgress arrives with fromUser false and is ignored, as are drags
        // while the player is loading.
        if (!fromUser || listener.isLoading()) {
            return;
        }

        // Visibility is forced and the pending hide is removed so the controls stay on screen
        // while the thumb moves.
        removeHideComponentsMessage();
        setVisibility(View.VISIBLE);

        // The same target is written to the current-time label and the floating seek label, e.g.
        // duration 60000 at progress 50 shows 30000 in both.
        toPosition = listener.getDuration() * progress / 100;
        textCurrentTime.setText(TimeUtil.timeToString(toPosition));
        textSeekTime.setText(TimeUtil.timeToString(toPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekFromUser = true;
        // The floating label starts with the current time and fades in as the drag begins.
        textSeekTime.setText(textCurrentTime.getText().toString());
        AnimationUtil.fadeInView(textSeekTime);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The flag is cleared before the loading check, so updateProgress resumes even when no
        // seek is sent.
        isSeekFromUser = false;
        sendHideComponentsMessage();
        AnimationUtil.fadeOutView(textSeekTime);
        // While loading, the drag only updates the labels and no seek is requested.
        if (listener.isLoading()) {
            return;
        }
        // The target is taken from the bar's final progress, so a single seek happens per drag.
        toPosition = listener.getDuration() * seekBar.getProgress() / 100;
        listener.seekTo(toPosition);
    }

    public void setOnAdInteractionListener(OnAdInteractionListener callback) {
        this.callback = callback;
    }

    public void addInteractionText(String text) {
        // Null or empty text becomes an empty label.
        textAdInteraction.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean isMuted, OnMuteIconCallback callback) {
        // do nothing
    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription() {
        // Playing is checked before loading, so a player that is both reports playing; otherwise
        // loading, then paused.
        return getResources().getString(listener.isPlaying() ? R.string.content_description_ad_controller_playing : listener.isLoading() ? R.string.content_description_loading : R.string.content_description_ad_controller_pause);
    }

    /**
     * Mid text banners are not supported here: the queries return false or null and the setter and
     * event hook do nothing.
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
