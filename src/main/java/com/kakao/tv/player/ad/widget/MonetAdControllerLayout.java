/*
 * Draws the overlay shown over an ad video: a seek bar that follows playback but ignores touch, a
 * fading play/pause button, a skip countdown or skip button, sequence and advertiser text, a
 * post-roll text banner, and a fullscreen toggle. Every piece of ad data and every user action
 * goes through OnMonetAdControllerListener. bindData reads the listener once per ad to lay out the
 * fixed parts, updateProgress is fed progress ticks to move the bar and switch the skip area, and
 * clicks are forwarded back to the listener. A main-looper handler hides the play button after a
 * delay while the ad plays, unless an accessibility service is on. The listener must be set before
 * bindData runs or any click arrives.
 */
package com.kakao.tv.player.ad.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.ad.MonetProgressUpdate;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.utils.AccessibilityUtils;
import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.PlayerVersionUtils;
import com.kakao.tv.player.utils.TimeUtil;
import com.kakao.tv.player.utils.animation.AnimationUtil;

/**
 * MonetAdControllerLayout 광고 컨트롤러 인터페이스로,
 * 광고 영상 재생, 중지 버튼을 제공하며, SKIP 버튼, 광고 종료 후 안내 텍스트, 풀스크린 처리 등의 기능을 제공한다.
 */
public class MonetAdControllerLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Milliseconds the play button stays visible after being shown with auto-hide, before
     * controllerVisibleRunnable hides it.
     */
    protected static final int HIDE_AD_PLAY_DELAY = 3000;

    /**
     * Seek bar scale: progress is stored as a percentage from 0 to 100, and updateBufferingPercent
     * expects the same scale.
     */
    private static final int MAX_PROGRESS = 100;
    private RelativeLayout layoutAdController;
    private SeekBar seekBar;
    private ImageView imagePlay;
    private RelativeLayout layoutBottom;
    private LinearLayout layoutAdTimerMore;
    private LinearLayout layoutAdInfo;
    private View buttonAdMore;
    private TextView textTimer;
    private TextView textSuffix;
    private TextView textAdvertiserDesc;
    private TextView textBanner;

    private TextView textCurrentTime;
    private TextView textDuration;
    private ImageView imageFull;
    private TextView textAdSequence;

    private TextBanner textBannerData;

    private OnMonetAdControllerListener listener;

    private OnMonetAdControllerCallback callback;

    /**
     * Set by fullscreen and cleared by normalize and minimalize; the full button shows as selected
     * only when this is true and the screen is also in landscape.
     */
    private boolean isFullscreen = false;

    /**
     * Main-looper handler, so the delayed hide runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted by showAdPlayButton(true) and by the resume click; each of those paths, and the pause
     * click, removes it first, so at most one hide is pending at a time.
     */
    private Runnable controllerVisibleRunnable = new Runnable() {
        @Override
        public void run() {
            hideAdPlayButton();
        }
    };

    public MonetAdControllerLayout(Context context) {
        super(context);
        initView(context);
    }

    public MonetAdControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MonetAdControllerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MonetAdControllerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.monet_ad_controller, this, true);

        layoutAdController = (RelativeLayout) findViewById(R.id.layout_monet_ad_controller);
        seekBar = (SeekBar) findViewById(R.id.seekbar_monet_ad_controller);
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setPadding(0, 0, 0, 0);
        // 광고 재생 중에는 seekbar 터치를 막는다.
        seekBar.setOnTouchListener(new OnTouchListener() {
            // Returning true consumes every touch, so the user cannot drag the ad's position.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        buttonAdMore = findViewById(R.id.button_monet_ad_more);
        buttonAdMore.setOnClickListener(this);
        buttonAdMore.setContentDescription(AccessibilityUtils.getAccessibilityButtonDescription(context, R.string.kakaotv_more));
        imagePlay = (ImageView) findViewById(R.id.kakaotv_player_cover_play_btn);
        imagePlay.setOnClickListener(this);
        // Hidden until showAdPlayButton fades it in; toggle and isShownPlayButton use this
        // visibility as the shown/hidden state.
        imagePlay.setVisibility(GONE);
        layoutBottom = (RelativeLayout) findViewById(R.id.layout_monet_ad_info);
        layoutAdTimerMore = (LinearLayout) findViewById(R.id.layout_monet_ad_skip);
        layoutAdInfo = (LinearLayout) findViewById(R.id.text_monet_ad_desc);
        textTimer = (TextView) findViewById(R.id.text_monet_skip_timer);
        textSuffix = (TextView) findViewById(R.id.text_monet_skip_suffix);
        textAdvertiserDesc = (TextView) findViewById(R.id.text_monet_advertiser_desc);
        textBanner = (TextView) findViewById(R.id.text_monet_banner);
        textAdSequence = (TextView) findViewById(R.id.text_monet_ad_sequence);

        textCurrentTime = (TextView) findViewById(R.id.text_current_time);
        textDuration = (TextView) findViewById(R.id.text_play_duration);
        imageFull = (ImageView) findViewById(R.id.image_full);
        imageFull.setOnClickListener(this);
    }

    public void setOnMonetAdControllerListener(OnMonetAdControllerListener listener) {
        this.listener = listener;
    }

    public void setCallback(OnMonetAdControllerCallback callback) {
        this.callback = callback;
    }

    public void updateBufferingPercent(int percent) {
        seekBar.setSecondaryProgress(percent);
    }

    public int getUpdateBufferingPercent() {
        return seekBar.getSecondaryProgress();
    }

    /**
     * Blanks the overlay before an ad is bound; bindData then shows only the parts that apply to
     * that ad.
     */
    public void initAdController() {
        buttonAdMore.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
        textBanner.setVisibility(View.GONE);
        textAdSequence.setVisibility(View.GONE);
        layoutAdInfo.setVisibility(View.GONE);
    }

    public void bindData(boolean isAdvertiser) {

        // With accessibility on, the play button is shown without auto-hide and stays visible.
        if (AccessibilityUtils.checkAccessibilityEnabled(getContext())) {
            showAdPlayButton();
        }

        String moreUrl = listener.getAdInfoUrl();
        buttonAdMore.setVisibility(TextUtils.isEmpty(moreUrl) ? GONE : VISIBLE);
        textBannerData = listener.getTextBanner();

        // Post-roll with a banner: only the clickable banner text is shown, the info bar and
        // bottom controller are collapsed, and the sequence and advertiser setup is skipped.
        if(isPostRoll() && hasBanner()) {

            String title = textBannerData.getTitle();
            layoutBottom.setVisibility(View.GONE);
            textBanner.setText(title);
            textBanner.setVisibility(View.VISIBLE);
            textBanner.setOnClickListener(this);

            hideBottomController();

            return;
        }

        layoutBottom.setVisibility(View.VISIBLE);
        textBanner.setVisibility(View.GONE);

        // INVISIBLE keeps the skip area's space in the layout until the first updateProgress shows
        // it.
        layoutAdTimerMore.setVisibility(View.INVISIBLE);

        if (isAdvertiser) {
            // Sequence label only for pods of more than one ad, e.g. sequence "2" in a pod of 3
            // formats monet_ad_sequence_info with 2 and 3. An empty or non-positive sequence
            // leaves the label as initAdController set it.
            if (listener.getAdPodSize() > 1) {
                String sequence = listener.getAdSequence();

                if (!TextUtils.isEmpty(sequence)) {
                    int num = Integer.parseInt(sequence);
                    if (num > 0) {
                        textAdSequence.setText(getContext().getString(R.string.monet_ad_sequence_info, num, listener.getAdPodSize()));
                        textAdSequence.setVisibility(VISIBLE);
                    }
                }
            } else {
                textAdSequence.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(listener.getAdvertiserInfo())) {
                textAdvertiserDesc.setText(listener.getAdvertiserInfo());
                textAdvertiserDesc.setVisibility(VISIBLE);
            } else {
                textAdvertiserDesc.setVisibility(View.GONE);
            }

            layoutAdInfo.setVisibility(VISIBLE);
        } else {
            layoutAdInfo.setVisibility(GONE);
        }
    }

    /**
     * SKIP 가능한 시간에 따라 스킵 태그를 업데이트한다.
     */
    @SuppressLint("DefaultLocale")
    public void updateProgress(@NonNull MonetProgressUpdate result) {
        int currentTime = (int) result.getCurrentTime();
        int duration = (int) result.getDuration();
        // Example: current 7 of duration 30 gives 7 / 30 × 100 = 23.3, truncated to 23 on the
        // 0–100 bar.
        int progress = (int) ((currentTime / (float) duration) * MAX_PROGRESS);
        final int skipCheckTime;

        seekBar.setProgress(progress);

        textCurrentTime.setText(TimeUtil.secondToString(currentTime, false));

        textDuration.setText(TimeUtil.secondToString(duration, false));

        // Post-roll ads and ads with a banner get no skip area at all; the bar and time labels
        // above are still updated.
        if(isPostRoll() || hasBanner()) {
            layoutAdTimerMore.setVisibility(View.GONE);
            return;
        }

        if (listener != null) {
            skipCheckTime = listener.getSkipTime();
        } else {
            skipCheckTime = 0;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutAdTimerMore.getLayoutParams();

        // No skip offered (skip time 0, or a skip time at or past a known duration): count down to
        // the end of the ad instead, e.g. duration 30 and current 12 show 18, clamped at 0 once
        // current passes duration.
        if (skipCheckTime == 0 || (duration > 0 && skipCheckTime >= duration)) {
            int remainTime = duration - currentTime < 0 ? 0 : duration - currentTime;
            textTimer.setOnClickListener(null);
            String time = getContext().getString(R.string.monet_ad_remain_timer, remainTime);
            textTimer.setText(time);
            textTimer.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textTimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, AndroidUtils.getDimenToPixel(getContext(), R.dimen.kakaotv_ad_count_text_size));
            textSuffix.setText(getContext().getString(R.string.monet_ad_remain_timer_suffix));
            textSuffix.setVisibility(VISIBLE);
            layoutAdTimerMore.setPadding(0, 0, 0, 0);
            layoutAdTimerMore.setContentDescription(AccessibilityUtils.getAccessibilityButtonDescription(getContext(), getContext().getString(R.string.content_description_ad_skip_timer, textTimer.getText().toString(), textSuffix.getText().toString())));
            params.width = AndroidUtils.getDimenToPixel(getContext(), R.dimen.kakaotv_ad_skip_timer_width);
        } else {
            // Skip point reached: the countdown becomes a clickable skip label with an icon. Only
            // this branch sets textTimer's click listener, which is why the countdown branches
            // clear it.
            if (currentTime >= skipCheckTime) {
                textSuffix.setVisibility(GONE);
                textTimer.setText(R.string.kakaotv_skip);
                textTimer.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ktv_img_ad_skip), null);
                textTimer.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.kakaotv_ad_skip_drawable_padding));
                textTimer.setOnClickListener(this);
                textTimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, AndroidUtils.getDimenToPixel(getContext(), R.dimen.kakaotv_ad_skip_text_size));
                layoutAdTimerMore.setContentDescription(AccessibilityUtils.getAccessibilityButtonDescription(getContext(), getContext().getString(R.string.kakaotv_skip)));
                params.width = AndroidUtils.getDimenToPixel(getContext(), R.dimen.kakaotv_ad_skip_width);

                if(PlayerVersionUtils.hasLollipop()) {
                    // 보이스 오버가 켜진 상태에서는 자동으로 Focus 가 잡히므로 textTimer 의 자동 읽음설정을 해제한다.
                    textTimer.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
                    // 보이스 오버 Focus 잡기
                    ViewCompat.performAccessibilityAction(layoutAdTimerMore, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                }
            } else {
                // Countdown to the skip point, e.g. skip time 5 and current 2 show 3, followed by
                // the skip suffix text.
                int remainTime = skipCheckTime - currentTime < 0 ? 0 : skipCheckTime - currentTime;
                textTimer.setOnClickListener(null);
                String time = getContext().getString(R.string.monet_ad_remain_timer, remainTime);
                textTimer.setText(time);
                textTimer.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                textTimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, AndroidUtils.getDimenToPixel(getContext(), R.dimen.kakaotv_ad_count_text_size));
                textSuffix.setText(getContext().getString(R.string.monet_ad_remain_timer_skip_suffix));
                textSuffix.setVisibility(VISIBLE);
                layoutAdTimerMore.setPadding(0, 0, 0, 0);
                layoutAdTimerMore.setContentDescription(getContext().getString(R.string.content_description_ad_skip_timer, textTimer.getText().toString(), textSuffix.getText().toString()));
                params.width = AndroidUtils.getDimenToPixel(getContext(), R.dimen.kakaotv_ad_skip_timer_width);
            }
        }
        // The width chosen in whichever branch ran takes effect only once the params are set back
        // on the view.
        layoutAdTimerMore.setLayoutParams(params);
        layoutAdTimerMore.setVisibility(VISIBLE);
        layoutBottom.setVisibility(VISIBLE);
    }

    public void showAdPlayButton() {
        showAdPlayButton(false);
    }

    /**
     * With accessibility on, delayHide is forced off so the button never auto-hides.
     */
    public void showAdPlayButton(boolean delayHide) {
        if (AccessibilityUtils.checkAccessibilityEnabled(getContext())) {
            delayHide = false;
        }

        handler.removeCallbacks(controllerVisibleRunnable);

        if (listener != null) {
            // Auto-hide is scheduled only when requested and the ad is actually playing, so a
            // paused ad keeps its button on screen.
            if (delayHide && listener.isAdVideoPlaying()) {
                handler.postDelayed(controllerVisibleRunnable, HIDE_AD_PLAY_DELAY);
            }

            setImagePlaySelect(listener.isAdVideoPlaying());
        }

        // Dims the controller background while the button is shown; hideAdPlayButton switches it
        // back to transparent.
        layoutAdController.setBackgroundResource(R.color.ktv_c_14000000);
        AnimationUtil.fadeInView(imagePlay);

        // When a banner is present, the time labels and full button are not faded in, and the seek
        // bar keeps whatever height it already has.
        if(hasBanner()) {
            doNothing();
        } else {
            showBottomController();
        }
    }

    public void hideAdPlayButton() {
        layoutAdController.setBackgroundResource(R.color.transparent);
        AnimationUtil.fadeOutView(imagePlay, 200L);
        hideBottomController();
    }

    /**
     * Selected means playing, so the button offers pause; its description names the action the tap
     * will perform.
     */
    private void setImagePlaySelect(boolean isPlaying) {
        imagePlay.setSelected(isPlaying);
        imagePlay.setContentDescription(isPlaying ? getContext().getString(R.string.content_description_ad_controller_pause) : getContext().getString(R.string.content_description_ad_controller_playing));
    }

    public boolean isShownPlayButton() {
        return imagePlay.getVisibility() == VISIBLE;
    }

    public void minimalize() {
        isFullscreen = false;
        setVisibility(View.GONE);
    }

    public void normalize() {
        isFullscreen = false;
        setVisibility(View.VISIBLE);
        updateFullscreenButton();
    }

    public void fullscreen() {
        isFullscreen = true;
        setVisibility(View.VISIBLE);
        updateFullscreenButton();
    }

    /**
     * Ignored under accessibility, where the play button stays shown permanently.
     */
    public void toggle() {
        if (AccessibilityUtils.checkAccessibilityEnabled(getContext())) {
            return;
        }


        if (imagePlay.getVisibility() == VISIBLE) {
            hideAdPlayButton();
        } else {
            showAdPlayButton(true);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation can change, and the full button's selected state depends on it.
        updateFullscreenButton();
    }

    @Override
    public void onClick(View view) {
        if(listener == null) {
            throw new NullPointerException("OnMonetAdControllerListener must be not null!!");
        }
        int id = view.getId();

        if (id == R.id.button_monet_ad_more) {
            listener.onMoreButtonClick();
        } else if (id == R.id.kakaotv_player_cover_play_btn) {
            // Selected means playing. Pausing cancels the pending hide, so the button stays while
            // paused. Resuming re-arms the hide unless accessibility is on.
            if (imagePlay.isSelected()) {
                handler.removeCallbacks(controllerVisibleRunnable);
                listener.onAdPauseButtonClick();
            } else {
                handler.removeCallbacks(controllerVisibleRunnable);
                if (!AccessibilityUtils.checkAccessibilityEnabled(getContext())) {
                    handler.postDelayed(controllerVisibleRunnable, HIDE_AD_PLAY_DELAY);
                }
                listener.onAdResumeButtonClick();
            }
            // Re-reads the listener's playing state after the action rather than flipping the
            // current selection.
            setImagePlaySelect(listener.isAdVideoPlaying());

        } else if (id == R.id.text_monet_skip_timer) {
            listener.onSkipAdButtonClick();
        } else if(id == R.id.text_monet_banner) {
            listener.onTextBannerClick();
        } else if (id == R.id.image_full && callback != null) {
            // Handled only when a callback is set; it passes the opposite of the current selection
            // as the requested fullscreen state.
            callback.onFullButtonClick(!imageFull.isSelected());
        }

    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription() {
        // With no listener there is no playback state to describe, so an empty description is
        // returned.
        if (listener == null) {
            return "";
        }

        // Describes the current state (playing or paused), whereas the play button's own
        // description names the action a tap performs.
        return getResources().getString(listener.isAdVideoPlaying() ?
                R.string.content_description_ad_controller_playing :
                R.string.content_description_ad_controller_pause);
    }

    @Deprecated
    public RelativeLayout getLayoutAdBottom() {
        return layoutBottom;
    }

    @Deprecated
    public SeekBar getSeekBar() {
        return seekBar;
    }

    private void showBottomController() {
        AnimationUtil.fadeInView(textCurrentTime);
        AnimationUtil.fadeInView(textDuration);
        AnimationUtil.fadeInView(imageFull);

        // The seek bar's parent must be a LinearLayout for this cast; showing centres the bar and
        // uses the taller progress height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.kakaotv_ad_progress_height_show);
        seekBar.setLayoutParams(layoutParams);
    }

    public void hideBottomController() {
        AnimationUtil.fadeOutView(textCurrentTime);
        AnimationUtil.fadeOutView(textDuration);
        AnimationUtil.fadeOutView(imageFull);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
        // Collapsed form: the bar drops to the bottom edge at the thinner height while the time
        // labels and full button fade out.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.kakaotv_ad_progress_height_hide);
        seekBar.setLayoutParams(layoutParams);
    }

    private void updateFullscreenButton() {
        // Selected only when fullscreen and landscape, so fullscreen in portrait shows the
        // unselected button.
        imageFull.setSelected(isFullscreen && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public interface OnMonetAdControllerCallback {
        void onFullButtonClick(boolean isFull);
    }

    public interface OnMonetAdControllerListener {
        void onMoreButtonClick();

        void onAdPauseButtonClick();

        void onAdResumeButtonClick();

        void onSkipAdButtonClick();

        void onTextBannerClick();

        String getAdInfoUrl();

        String getAdvertiserInfo();

        int getAdType();

        int getSkipTime();

        TextBanner getTextBanner();

        boolean isAdVideoPlaying();

        int getAdPodSize();

        String getAdSequence();
    }

    // 광고 타입 2: 프리롤
    private boolean isPreRoll() {
        return listener != null && listener.getAdType() == 2;
    }

    // 광고 타입 4: 포스트롤
    private boolean isPostRoll() {
        // False whenever no listener is set, like the other type checks.
        return listener != null && listener.getAdType() == 4;
    }

    /**
     * Asks the listener each time rather than reading the textBannerData cached by bindData; a
     * banner counts only with a non-null, non-empty title.
     */
    private boolean hasBanner() {
        return listener != null &&
                listener.getTextBanner() != null &&
                listener.getTextBanner().getTitle() != null &&
                !listener.getTextBanner().getTitle().isEmpty();
    }

    private void doNothing() {}
}
