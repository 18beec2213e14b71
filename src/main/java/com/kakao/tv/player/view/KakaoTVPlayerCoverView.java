/*
 * Shows the cover overlay over the player before playback: title, duration, KakaoTV logo, live and
 * HD icons, and play and close buttons. showCoverView records whether the content is live or an
 * ad, and later screen-mode hooks (minimalize, normalize, fullScreen) reuse those flags to pick
 * which views to show. Clicks are forwarded to a listener, which also supplies the video data used
 * to build the web link for the logo and title. A listener must be set before any handled view is
 * clicked, or the click throws.
 */
package com.kakao.tv.player.view;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.LogListener;
import com.kakao.tv.player.models.ServerLog;
import com.kakao.tv.player.models.klimt.BaseVideo;
import com.kakao.tv.player.models.klimt.ClipLinkResult;
import com.kakao.tv.player.models.klimt.LiveLinkResult;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.TimeUtil;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.screensize.ScreenSizeLayout;

// 텍스트 뷰 제목, 재생시간 , 재생버튼 처리
@SuppressLint("ViewConstructor")
public class KakaoTVPlayerCoverView extends ScreenSizeLayout implements View.OnClickListener {

    /**
     * Callbacks the host supplies; getVideoData also feeds the link URL and the log video type.
     */
    interface OnKakaoTVPlayerCoverViewListener {
        void onClickPlayPause(boolean isLive, @Nullable KakaoTVEnums.VideoProfile video);
        void onClickLinkUrl(@Nullable String linkUrl);
        void onCloseButtonClick();
        void onClickHDButton();
        void sendLogRegacy(@NonNull ServerLog log);
        BaseVideo getVideoData();
        void sendLoggingAction(String actionCode);
    }

    /* Variable */
    private boolean isAdContents = false;
    private boolean isLiveData = false;
    private View playerLayout;
    private ImageView imagePlayBtn;
    private ImageView imageKakaoTVLogo;
    private ImageView imageHD;
    private ImageView imageLiveIcon;
    private TextView textTitle;
    private TextView textDuration;
    private ImageView imageClose;
    private OnKakaoTVPlayerCoverViewListener listener;


    public KakaoTVPlayerCoverView(@NonNull Context context,
                                  @NonNull PlayerSettings playerSettings,
                                  @NonNull KakaoTVEnums.ScreenMode screenMode,
                                  @NonNull boolean isFullSize,
                                  @NonNull OnKakaoTVPlayerCoverViewListener listener) {

        super(context, playerSettings, screenMode, isFullSize);
        this.listener = listener;
    }

    public void setScreenMode(KakaoTVEnums.ScreenMode screenMode) {
        // screenMode is the superclass field; it is replaced first so that showScreenMode
        // reapplies the new mode.
        this.screenMode = screenMode;
        super.showScreenMode();
    }

    public void setOnKakaoTVPlayerCoverViewListener(OnKakaoTVPlayerCoverViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.kakaotv_player_cover_layout, this, true);
        playerLayout = findViewById(R.id.kakaotv_player_cover_play_layout);
        // An empty listener makes the layout clickable, so taps on its empty area are consumed
        // instead of reaching views beneath.
        playerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        textDuration = (TextView) findViewById(R.id.kakaotv_player_cover_duration_txt);
        textTitle = (TextView) findViewById(R.id.text_cover_title);
        textTitle.setOnClickListener(this);
        imagePlayBtn = (ImageView) findViewById(R.id.kakaotv_player_cover_play_btn);
        imagePlayBtn.setOnClickListener(this);
        imageKakaoTVLogo = (ImageView) findViewById(R.id.image_kakaotv_logo);
        imageKakaoTVLogo.setOnClickListener(this);
        imageLiveIcon = (ImageView) findViewById(R.id.image_live_icon);
        imageLiveIcon.setVisibility(GONE);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);

        imageHD = (ImageView) findViewById(R.id.image_hd);
        imageHD.setOnClickListener(this);

        if (playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(GONE);
        }

    }

    private boolean isLiveIconVisible(boolean isLive) {
        // True only when the setting allows the live icon and the content is live.
        return playerSettings.isCoverViewLiveIconVisible() && isLive ? true : false;
    }

    private boolean isTitleVisible() {
        // Reads the isAdContents field, so the result depends on the last value stored by
        // showCoverView.
        return playerSettings.isCoverViewTitleVisible() && !isAdContents ? true : false;
    }

    // 재생버튼 보이기 처리
    public void showPlayBtn() {
        if (playerLayout != null) {
            playerLayout.setVisibility(VISIBLE);
        }
    }

    // 닫기버튼 가리기 처리
    public void hideCloseButton() {
        imageClose.setVisibility(GONE);
    }

    // 닫기버튼 보기 처리
    public void showCloseButton() {
        imageClose.setVisibility(VISIBLE);
    }

    /**
     * 커버뷰를 보이고 라이브/광고 여부에 따라 각 뷰의 표시 상태를 처리
     * @param isLiveData 라이브 영상 여부
     * @param isAdContents 광고 컨텐츠 여부
     * @param duration 재생시간(초)
     */
    public void showCoverView(boolean isLiveData, boolean isAdContents, int duration) {
        setVisibility(VISIBLE);
        // For the two ad player types, the logo and the title are hidden regardless of the title
        // setting.
        if (playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.AD_CONTENTS) || playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.AD_CONTENTS_FEED)) {
            imageKakaoTVLogo.setVisibility(GONE);
            textTitle.setVisibility(GONE);
        } else {
            imageKakaoTVLogo.setVisibility(VISIBLE);
            textTitle.setVisibility(isTitleVisible() ? VISIBLE : GONE);
        }
        this.isLiveData = isLiveData;
        this.isAdContents = isAdContents;
        imageLiveIcon.setVisibility(isLiveIconVisible(isLiveData) ? VISIBLE : GONE);
        // The HD button is offered only for live content.
        imageHD.setVisibility(isLiveData ? VISIBLE : GONE);
        // Live video일 경우 재생시간 없음
        textDuration.setVisibility(isLiveData || isAdContents || !playerSettings.isCoverViewDurationVisible() ? GONE : VISIBLE);
        // Duration arrives in seconds and TimeUtil takes milliseconds, so 90 seconds is passed as
        // 90000.
        textDuration.setText(TimeUtil.timeToString(duration * 1000));

    }

    // 클립 타이틀 Setting 처리
    public void bindTitle(@NonNull String title) {
        textTitle.setText(title);
    }

    // 클릭 이벤트
    @Override
    public void onClick(View v) {
        // Each of the five handled ids throws NullPointerException when no listener is set; other
        // ids are ignored.
        int id = v.getId();
        if (id == R.id.kakaotv_player_cover_play_btn) {
            if (listener != null) {
                listener.onClickPlayPause(isLiveData, null);
            } else {
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            }
        } else if (id == R.id.image_kakaotv_logo) {
            if (listener != null) {
                // The URL passed on is null when the video data is null or neither a clip nor a
                // live result.
                listener.onClickLinkUrl(getLinkUrl(listener.getVideoData()));
                listener.sendLoggingAction("click_logo");
            } else {
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            }
        } else if (id == R.id.image_close) {
            if (listener != null) {
                listener.onCloseButtonClick();
            } else {
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            }
        } else if (id == R.id.text_cover_title) {
            if (listener != null) {
                listener.onClickLinkUrl(getLinkUrl(listener.getVideoData()));
                // Any video data that is not a ClipLinkResult, null included, is logged as LIVE.
                listener.sendLogRegacy(new ServerLog(LogListener.ActionCode.CLICK_TITLE, listener.getVideoData() instanceof ClipLinkResult ? LogListener.VideoType.VOD : LogListener.VideoType.LIVE));
                listener.sendLoggingAction("click_title");
            } else {
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            }
        } else if (id == R.id.image_hd) {
            if (listener != null) {
                listener.onClickHDButton();
                listener.sendLoggingAction("click_hd");
            } else {
                throw new NullPointerException("OnKakaoTVPlayerCoverViewListener must not null!!");
            }
        }
    }

    /**
     * Builds a web URL on the KakaoTV web domain from the link id, for example clip id 123 gives
     * path /v/123 and live id 123 gives /l/123.
     */
    private String getLinkUrl(BaseVideo videoData) {
        String url = null;
        if (videoData == null) {
            return url;
        }

        if (videoData instanceof ClipLinkResult) {
            url = new UrlBuilder.Builder()
                    .host(KakaoTVUrlConstants.DOMAIN_KAKAOTV_WEB)
                    .path("/v/{clipLinkId}")
                    .pathVariable("clipLinkId", ((ClipLinkResult) videoData).getClipLink().getId())
                    .build().toUriString();

        } else if (videoData instanceof LiveLinkResult) {
            url = new UrlBuilder.Builder()
                    .host(KakaoTVUrlConstants.DOMAIN_KAKAOTV_WEB)
                    .path("/l/{liveLinkId}")
                    .pathVariable("liveLinkId", ((LiveLinkResult) videoData).getLiveLink().getId())
                    .build()
                    .toUriString();
        }

        return url;
    }

    @Override
    public void minimalize() {
        // In the minimal mode only the play button stays visible among these views; the HD and
        // live icons keep their current state.
        textDuration.setVisibility(GONE);
        textTitle.setVisibility(GONE);
        imagePlayBtn.setVisibility(VISIBLE);
        imageKakaoTVLogo.setVisibility(GONE);
        imageClose.setVisibility(GONE);
    }

    @Override
    public void normalize() {
        // Restores views from the stored flags: duration only for non-live, non-ad content with
        // the setting on, the logo hidden for ad content, and the close button following settings.
        textDuration.setVisibility(!isLiveData && !isAdContents && playerSettings.isCoverViewDurationVisible() ? VISIBLE : GONE);
        textTitle.setVisibility(isTitleVisible() ? VISIBLE : GONE);
        imagePlayBtn.setVisibility(VISIBLE);
        imageKakaoTVLogo.setVisibility(isAdContents ? GONE : VISIBLE);
        imageClose.setVisibility(!playerSettings.isHideCloseButton() ? VISIBLE : GONE);
    }

    @Override
    public void fullScreen() {
        // Unlike normalize, the logo and close button are always shown here, whatever the ad flag
        // or the hide-close setting.
        textDuration.setVisibility(!isLiveData && !isAdContents && playerSettings.isCoverViewDurationVisible() ? VISIBLE : GONE);
        textTitle.setVisibility(isTitleVisible() ? VISIBLE : GONE);
        imagePlayBtn.setVisibility(VISIBLE);
        imageKakaoTVLogo.setVisibility(VISIBLE);
        imageClose.setVisibility(VISIBLE);
    }

}
