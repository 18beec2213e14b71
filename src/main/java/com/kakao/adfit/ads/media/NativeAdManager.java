/*
 * Wraps a MediaAdController and adds autoplay and visibility handling for ads whose type is 2. The
 * app supplies a container holding a MediaAdView with id adfit_media, and this class registers
 * itself as that view's center-button listener and media observer. A Handler loop polls every 100
 * ms before the controller is ready and every 500 ms after. Each time the container becomes
 * visible, the loop mutes and autoplays the ad if the flags allow, and it pauses the ad when the
 * container is hidden. bind, onResume and player-state callbacks start the loop, while onPause,
 * onDestroy and unbind stop it. Manual taps on the center button may ask the user to confirm data
 * use when the device is not on Wi-Fi.
 */
package com.kakao.adfit.ads.media;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.OnPrivateAdEventListener;
import com.kakao.adfit.ads.R;
import com.kakao.adfit.ads.media.widget.MediaState;
import com.kakao.adfit.ads.media.widget.OnCenterButtonClickListener;
import com.kakao.adfit.ads.media.widget.MediaPlaybackListener;
import com.kakao.adfit.util.Logger;
import com.kakao.adfit.util.NetworkUtils;

public class NativeAdManager implements OnCenterButtonClickListener, MediaPlaybackListener {

    /**
     * 플래그 : 자동 재생 없음
     *
     * @see #addFlag(int)
     * @see #setFlag(int)
     */
    public static final int FLAG_NONE = 0x00000001;

    /**
     * 플래그 : 와이파이 연결일 때만 자동 재생
     *
     * @see #addFlag(int)
     * @see #setFlag(int)
     */
    public static final int FLAG_WIFI_AUTOPLAY = 0x00000002;

    /**
     * 플래그 : 항상 자동 재생
     *
     * @see #addFlag(int)
     * @see #setFlag(int)
     */
    public static final int FLAG_AUTOPLAY = 0x00000004;

    /**
     * 플래그 : 재생이 끝나면 비디오 뷰 숨김
     *
     * @see #addFlag(int)
     * @see #setFlag(int)
     * @deprecated 더이상 사용하지 않는다
     */
    @Deprecated
    public static final int FLAG_HIDE_WHEN_COMPLETED = 0x00000008;

    public static final String EXTRA_CP = "cp";
    public static final String EXTRA_CHANNEL = "channel";

    /**
     * Every ad call goes to this controller; the rest of the class only adds playback policy on
     * top of it.
     */
    public MediaAdController adController;

    /**
     * The loop stops rescheduling once this is null, so unbind also ends polling.
     */
    public ViewGroup containerView;
    public MediaAdView mediaAdView;

    /**
     * Starts as FLAG_NONE (0x1), so isFlagOn(FLAG_NONE) is true until setFlag replaces it;
     * addFlag(FLAG_AUTOPLAY) makes it 0x5.
     */
    private int flags = FLAG_NONE;

    /**
     * Set once the user accepts the data dialog. No shown method resets it, so later taps on this
     * instance play without asking again.
     */
    private boolean dataChargeConfirmed = false;
    /**
     * Whether the container was visible on the previous tick, so autoplay fires only on the change
     * from hidden to visible. Every start of the loop resets it to false, so the first visible
     * tick counts as newly visible.
     */
    private boolean containerVisible = false;

    public NativeAdManager(ViewGroup containerView) {
        this(containerView.getContext());
        setContainerView(containerView);
    }

    public NativeAdManager(Context context) {
        adController = new MediaAdController(context);
    }

    public void bind() {
        // Binding needs a container because the playback loop checks its visibility.
        if (containerView == null) {
            Logger.warn("bind() error: \"containerView\" is null.");
            return;
        }

        adController.bind();

        // Only ad type 2 runs the loop. If a tick is already pending, no second loop is started;
        // otherwise the first tick is posted after 1 ms.
        if (adController.getAdType() == 2) {
            if (!playbackHandler.hasMessages(0)) {
                containerVisible = false;
                playbackHandler.sendEmptyMessageDelayed(0, 1);
            }
        }
    }

    public void block() {
        adController.block();
    }

    public Bundle getExtras() {
        return adController.getExtras();
    }

    /**
     * @return 피드백 URL. 없을 경우 null.
     */
    @Nullable
    public String getFeedbackUrl() {
        return adController.getFeedbackUrl();
    }

    public Object getTag(int key) {
        return adController.getTag(key);
    }

    public void loadAd() {
        adController.loadAd();
    }

    public void putExtra(String key, String value) {
        adController.putExtra(key, value);
    }

    public void setAdListener(AdListener listener) {
        adController.setAdListener(listener);
    }

    public void setClientId(String clientId) {
        adController.setClientId(clientId);
    }

    public void setContainerClickable(boolean containerClickable) {
        adController.setContainerClickable(containerClickable);
    }

    public void setOnPrivateAdEventListener(OnPrivateAdEventListener listener) {
        adController.setOnPrivateAdEventListener(listener);
    }

    public void setTag(int key, Object tag) {
        adController.setTag(key, tag);
    }

    public void setTestMode(boolean enableTestMode) {
        adController.setTestMode(enableTestMode);
    }

    public void unbind() {
        // Clearing the container makes the next handler tick return early without rescheduling.
        if (containerView != null) {
            containerView = null;
        }

        if (mediaAdView != null) {
            // Detaches this manager from the view so it no longer gets player callbacks.
            mediaAdView.unregisterMediaObserver(this);
            mediaAdView = null;
        }

        adController.unbind();
    }

    public void setAdInfoIconView(ImageView adInfoIconView) {
        adController.setAdInfoIconView(adInfoIconView);
    }

    public void setTitleView(TextView titleView) {
        adController.setTitleView(titleView);
    }

    public void setProfileNameView(TextView profileNameView) {
        adController.setProfileNameView(profileNameView);
    }

    public void setCallToAction(Button callToAction) {
        adController.setCallToAction(callToAction);
    }

    public void setProfileIconView(ImageView profileIconView) {
        adController.setProfileIconView(profileIconView);
    }

    public void setContainerView(ViewGroup containerView) {
        // The controller receives the container even when it is null, but the local reference then
        // keeps its previous value.
        adController.setContainerView(containerView);

        if (containerView == null) {
            Logger.info("ContainerView is null");
            return;
        }
        this.containerView = containerView;

        // The media view must carry the id adfit_media. If it is absent, the error is logged and
        // setMediaAdView ignores the null, so any earlier media view stays in use.
        MediaAdView mav = containerView.findViewById(R.id.adfit_media);
        if (mav == null) {
            Logger.error("MediaAdView is null");
        }

        setMediaAdView(mav);
    }

    public void setMediaAdView(MediaAdView mediaAdView) {
        if (mediaAdView == null) {
            return;
        }

        // A null view is ignored rather than cleared. A non-null view is wired to the controller,
        // gets the audio focus policy turned on, and receives this manager as its center-button
        // listener and observer.
        adController.setMediaAdView(mediaAdView);

        this.mediaAdView = mediaAdView;
        this.mediaAdView.enableAudioFocusPolicy(true);
        this.mediaAdView.setOnCenterButtonClickListener(this);
        this.mediaAdView.registerMediaObserver(this);
    }

    public boolean isFlagOn(int flag) {
        // True only if every bit of flag is set; with flags 0x5, isFlagOn(0x4) gives 0x5 & 0x4 =
        // 0x4, which is true.
        return (flags & flag) == flag;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void setFlag(int flag) {
        // Replaces all flags, so setFlag(FLAG_AUTOPLAY) also clears FLAG_NONE.
        flags = flag;
    }

    public void inflateDefaultLayout() {
        adController.inflateDefaultLayout();

        // containerView must already be set, because it is dereferenced here to find the inflated
        // media view.
        MediaAdView mav = containerView.findViewById(R.id.adfit_media);
        if (mav == null) {
            Logger.error("MediaAdView is null");
        }
        setMediaAdView(mav);
    }

    @Override
    public void onCenterButtonClicked() {
        // The button toggles playback: if the ad is playing, a tap pauses it.
        if (adController.isPlaying()) {
            adController.pause();
            return;
        }

        // The checks run in order: paused or completed playback resumes; autoplay permission or an
        // earlier confirmation plays; Wi-Fi plays; otherwise the user is asked. With no container
        // and no permission, nothing happens.
        int playerState = adController.getPlayerState();

        if (playerState == MediaState.STATE_PAUSE || playerState == MediaState.STATE_COMPLETED) {
            // 일시정지 또는 재생완료 상태일경우 바로 재시작
            adController.playOrResume();
        } else if (isAutoPlayAllowed() || dataChargeConfirmed) {
            // 자동 재생 가능 상태 또는 사용자 확인을 이미 받았을 경우 바로 재생.
            adController.playOrResume();
        } else if (containerView != null && NetworkUtils.isWifiConnected(containerView.getContext())) {
            // 수동 재생 상태일경우(manual), 와이파이 환경일 경우 바로 재생.
            adController.playOrResume();
        } else if (containerView != null) {
            // 와이파이 연결이 아닌 경우 데이터 사용 확인을 받아야 한다.
            new AlertDialog.Builder(containerView.getContext())
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Remembers the consent before playing, so the next tap skips the
                            // dialog.
                            dataChargeConfirmed = true;
                            adController.playOrResume();
                        }
                    })
                    .setMessage(R.string.adfit_str_message_for_data_charge_alert)
                    .show();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler playbackHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (containerView == null) {
                return;
            }

            // Visibility is acted on only once the controller reports ready; before that the tick
            // just reschedules after 100 ms.
            if (adController.ready) {
                if (adController.isContainerVisible(containerView)) {
                    if (!containerVisible) {
                        // 화면에 처음 보이는 경우 재생
                        if (isAutoPlayAllowed() && !adController.isPlaying()) {
                            adController.mute();
                            adController.playOrResume(true);
                        }
                    }
                    containerVisible = true;
                } else {
                    // A hidden container pauses playback and clears containerVisible, so becoming
                    // visible again triggers autoplay again.
                    if (adController.isPlaying()) {
                        adController.pause();
                    }
                    containerVisible = false;
                }
            }

            if (hasActivePlayback()) {
                // The loop keeps going only while hasActivePlayback is true: every 500 ms when
                // ready, every 100 ms before.
                playbackHandler.sendEmptyMessageDelayed(0, adController.ready ? 500 : 100);
            }
        }
    };

    public void onDestroy() {
        // Pending ticks are removed first so none runs against a cleared manager.
        playbackHandler.removeMessages(0);
        unbind();
    }

    public void onPause() {
        if (adController.getAdType() != 2) {
            return;
        }
        // Stops the loop and pauses the ad; onResume restarts the loop.
        playbackHandler.removeMessages(0);
        if (adController.isPlaying()) {
            adController.pause();
        }
    }

    public void onResume() {
        if (adController.getAdType() != 2) {
            return;
        }

        if (!playbackHandler.hasMessages(0)) {
            // Reset so that the first visible tick after resuming may autoplay again.
            containerVisible = false;
            playbackHandler.sendEmptyMessageDelayed(0, 1);
        }
    }

    @Override
    public void onMuteChanged(boolean isMuted) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only initialized, prepared, start and resume states restart polling.
        if (playerState != MediaState.STATE_INITIALIZED && playerState != MediaState.STATE_PREPARED && playerState != MediaState.STATE_START && playerState != MediaState.STATE_RESUME) {
            return;
        }
        // On initialized with no pending tick, a fresh loop starts after 1 ms; every accepted
        // state also posts a tick 500 ms later.
        if (playerState == MediaState.STATE_INITIALIZED && !playbackHandler.hasMessages(0)) {
            containerVisible = false;
            playbackHandler.sendEmptyMessageDelayed(0, 1);
        }
        playbackHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onProgressChanged(int currentPosition, int totalDuration) {
    }

    private boolean isAutoPlayAllowed() {
        // FLAG_AUTOPLAY wins; FLAG_WIFI_AUTOPLAY also needs a container to check the network.
        if (isFlagOn(FLAG_AUTOPLAY)) {
            return true;
        }
        if (isFlagOn(FLAG_WIFI_AUTOPLAY)) {
            return containerView != null && NetworkUtils.isWifiConnected(containerView.getContext());
        }
        return false;
    }

    private boolean hasActivePlayback() {
        // While autoplay is allowed, any player state except idle, error, released or
        // seek-completed keeps the loop alive. Otherwise the loop lasts only while the ad is
        // playing.
        if (isAutoPlayAllowed()) {
            int playerState = adController.getPlayerState();

            if (playerState == MediaState.STATE_INITIALIZED
                    || playerState == MediaState.STATE_PREPARED
                    || playerState == MediaState.STATE_START
                    || playerState == MediaState.STATE_PAUSE
                    || playerState == MediaState.STATE_RESUME
                    || playerState == MediaState.STATE_COMPLETED) {
                return true;
            }
        }
        return adController.isPlaying();
    }
}
