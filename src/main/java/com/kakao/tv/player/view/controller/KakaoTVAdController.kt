/*
 * Draws the overlay controller shown while an ad plays, and redraws it from ad view data that the
 * presenter publishes. setPresenter registers the observer that feeds setAdControllerViewData,
 * which stores the data as currentViewData; the seek bar layout, the skip button and the click
 * handlers all read that stored value later. Playback callbacks from the base controller set the
 * play/pause state, mute state and button visibility, and progress ticks drive the seek bar, the
 * time texts and the skip countdown. In feed or mini mode the show and hide overrides do nothing,
 * and in feed mode onStart and onPause swap view visibility instead.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.lifecycle.Observer
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.AdLayoutListener
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.TimeUtil
import com.kakao.tv.player.utils.animation.fadeInView
import com.kakao.tv.player.utils.animation.fadeOutView
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.widget.PlayPauseView
import java.util.regex.Pattern
import kotlin.math.max
import androidx.core.content.ContextCompat

internal class KakaoTVAdController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseKakaoTVController(context, attrs, defStyleAttr) {
    private val viewDim: View
    private val containerTopButtons: View
    private val buttonPlayPause: PlayPauseView
    private val textAdDescription: TextView
    private val seekBar: SeekBar
    private val textCurrentTime: TextView
    private val textDuration: TextView
    private val imageFull: ImageView
    private val imageClose: ImageView
    private val imagePopup: ImageView
    private val imageMute: ImageView
    private val spaceMute: Space
    private val buttonAdMore: View
    private val textAdMore: TextView
    private val buttonAdSkip: View
    private val textAdSkip: TextView
    private val containerAd: View
    private val textAdBanner: TextView
    private val textAdSequence: TextView

    /**
     * Last data received from the presenter; null until the first non-null emission, and while
     * null updateSkipButton does nothing and the click handlers pass empty URLs.
     */
    private var currentViewData: KTVAdControllerViewData? = null
    private var adLayoutListener: AdLayoutListener? = null
    /**
     * Remembered so that onStart in feed mode can restore the mute button and its spacer after
     * onPause has hidden them.
     */
    private var isVisibleMuteButton = false
    private var isFeedType = false

    /**
     * True only when the current data has a text banner; then showBottomController collapses the
     * bottom area to the bare full-width seek bar, the same as hiding it.
     */
    private val useOnlySeekBarBottomController: Boolean
        get() = currentViewData?.hasTextBanner == true

    init {
        inflate(context, R.layout.ktv_player_ad_controller_layout, this)
        viewDim = findViewById(R.id.ktv_view_dim)
        containerTopButtons = findViewById(R.id.ktv_container_top_buttons)
        buttonPlayPause = (findViewById<View>(R.id.ktv_button_play_pause) as PlayPauseView).apply {
            // isSelected is true while playing (onStart sets it, onPause clears it), so a click
            // while selected pauses and cancels the pending auto-hide, otherwise it starts
            // playback and schedules the hide.
            clickWithDebounce {
                showNextAnimation()
                if (isSelected) {
                    listener?.pause()
                    removeHideComponentsMessage()
                } else {
                    listener?.start()
                    sendHideComponentsMessage()
                }
            }
        }
        textAdDescription = findViewById(R.id.text_monet_ad_desc)
        seekBar = (findViewById<View>(R.id.seekbar_monet_ad_controller) as SeekBar).apply {
            // The seek bar only reports ad progress; disabling it stops the user from scrubbing
            // the ad.
            isEnabled = false
        }
        textCurrentTime = findViewById(R.id.ktv_text_current_time)
        textDuration = findViewById(R.id.ktv_text_play_duration)
        imageFull = (findViewById<View>(R.id.ktv_image_full) as ImageView).apply {
            clickWithDebounce {
                // Requests the opposite of the current state, which onChangedFullScreenButtonData
                // keeps in isSelected.
                listener?.onClickFullscreen(!isSelected)
            }
        }
        imageClose = (findViewById<View>(R.id.ktv_image_close) as ImageView).apply {
            clickWithDebounce { listener?.onClickClose() }
        }
        imagePopup = (findViewById<View>(R.id.ktv_view_player_popup) as ImageView).apply {
            clickWithDebounce {
                listener?.onClickPopupPlayer()
            }
        }
        imageMute = (findViewById<View>(R.id.ktv_image_mute) as ImageView).apply {
            clickWithDebounce {
                listener?.onClickMute(!isSelected)
            }
        }
        spaceMute = findViewById(R.id.ktv_space_mute)
        buttonAdMore = findViewById<View>(R.id.button_monet_ad_more).apply {
            clickWithDebounce {
                // orEmpty means the listener gets an empty string when there is no data yet or no
                // URL.
                adLayoutListener?.onClickAdMore(currentViewData?.adClickThroughUrl.orEmpty())
            }
        }
        textAdMore = findViewById(R.id.text_ad_more)
        buttonAdSkip = findViewById<View>(R.id.layout_monet_ad_skip).apply {
            clickWithDebounce {
                adLayoutListener?.onClickAdSkip()
            }
        }
        textAdSkip = findViewById(R.id.text_monet_skip_timer)
        containerAd = findViewById(R.id.layout_monet_ad_info)
        textAdBanner = findViewById<TextView>(R.id.text_monet_banner).apply {
            clickWithDebounce {
                // Same as the more button, but with the banner's own click-through URL.
                adLayoutListener?.onClickAdTextBanner(currentViewData?.adTextBannerClickThroughUrl.orEmpty())
            }
        }
        textAdSequence = findViewById(R.id.text_monet_ad_sequence)
    }

    override fun setPresenter(presenter: KakaoTVPlayerPresenter) {
        // Observed with the base controller's lifecycleOwner; null emissions are dropped, so the
        // previous data stays in effect.
        presenter.adControllerViewData.observe(
            lifecycleOwner,
            Observer<KTVAdControllerViewData?> { data ->
                data?.let { setAdControllerViewData(it) }
            })
        super.setPresenter(presenter)
    }

    private fun setAdControllerViewData(viewData: KTVAdControllerViewData) {
        currentViewData = viewData
        buttonAdMore.setVisible(viewData.isVisibleAdMoreButton)
        containerAd.setVisible(viewData.adStep != 2)
        textAdBanner.setVisible(viewData.hasTextBanner)
        // A text banner replaces both the description and the sequence label.
        if(viewData.hasTextBanner) {
            textAdBanner.text = viewData.adBannerText
            textAdDescription.gone()
            textAdSequence.gone()
        } else {
            //광고 순번 처리
            if(viewData.adPodSize > 1) {
                textAdSequence.visible()
                textAdSequence.text = context.getString(R.string.monet_ad_sequence_info, viewData.adSequence, viewData.adPodSize)
            } else {
                textAdSequence.gone()
            }

            (textAdDescription.layoutParams as? MarginLayoutParams)?.run {
                if(viewData.adPodSize > 1) {
                    leftMargin = textAdDescription.resources.getDimensionPixelOffset(R.dimen.ad_with_pod_description_margin_start)
                } else {
                    leftMargin = textAdDescription.resources.getDimensionPixelOffset(R.dimen.ad_description_margin_start)
                }
                textAdDescription.layoutParams = this
            }

            // Source text wins over advertiser info, null and empty count alike, and with neither
            // the description is hidden.
            if (!viewData.adSourceText.isNullOrEmpty()) {
                textAdDescription.visible()
                textAdDescription.text = viewData.adSourceText
            } else if (!viewData.advertiserInfo.isNullOrEmpty()) {
                textAdDescription.visible()
                textAdDescription.text = viewData.advertiserInfo
            } else {
                textAdDescription.gone()
            }
        }
    }

    override fun minimalize() {
        gone()
    }

    override fun fullScreen() {
        visible()
    }

    override fun normalize() {
        visible()
    }

    /**
     * Only the top buttons fade through the base class list; the dim, play/pause and bottom
     * controller are handled by the overrides below.
     */
    override val fadeInOutViewList: List<View>
        get() = listOf(containerTopButtons)

    override fun showControllerViewAnimation() {
        // In feed or mini mode the controller is never shown; feed mode shows its buttons through
        // onStart instead.
        if (!isFeedType && !isMiniMode) {
            super.showControllerViewAnimation()
            if (isVisibleDimView) {
                viewDim.fadeInView()
            }
            if (isVisiblePlayPauseButton) {
                buttonPlayPause.fadeInView()
            }
            showBottomController(true)
        }
    }

    override fun showControllerViewImmidiately() {
        if (!isFeedType && !isMiniMode) {
            super.showControllerViewImmidiately()
            viewDim.setVisible(isVisibleDimView)
            buttonPlayPause.setVisible(isVisiblePlayPauseButton)
            showBottomController(false)
        }
    }

    override fun hideControllerViewAnimation() {
        if (!isFeedType && !isMiniMode) {
            super.hideControllerViewAnimation()
            if (isVisibleDimView) {
                viewDim.fadeOutView()
            }
            if (isVisiblePlayPauseButton) {
                buttonPlayPause.fadeOutView()
            }
            hideBottomController(true)
        }
    }

    /**
     * Hides everything at once, including collapsing the seek bar to its hidden layout.
     */
    override fun hideControllerViewImmidiately() {
        if (!isFeedType && !isMiniMode) {
            super.hideControllerViewImmidiately()
            viewDim.gone()
            buttonPlayPause.gone()
            hideBottomController(false)
        }
    }

    override fun showControllerView(withHide: Boolean) {
        if (!isFeedType && !isMiniMode) {
            super.showControllerView(withHide)
        }
    }


    /**
     * Shows the current time, duration and full screen button, then re-anchors the seek bar
     * between the two time texts at the taller height with horizontal margins. In banner mode it
     * collapses instead, so the time texts never appear.
     */
    private fun showBottomController(withAnimation: Boolean) {
        if(useOnlySeekBarBottomController) {
            hideBottomController(false)
            return
        }

        if (withAnimation) {
            textCurrentTime.fadeInView()
            textDuration.fadeInView()
            if (isVisibleFullscreenButton) {
                imageFull.fadeInView()
            }
        } else {
            textCurrentTime.visible()
            textDuration.visible()
            imageFull.setVisible(isVisibleFullscreenButton)
        }
        val params = seekBar.layoutParams as ConstraintLayout.LayoutParams
        params.height = resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_progress_height_show)
        // The parent-edge constraints are cleared so they do not compete with the new links to the
        // time texts.
        params.startToStart = UNSET
        params.startToEnd = R.id.ktv_text_current_time
        params.endToEnd = UNSET
        params.endToStart = R.id.ktv_text_play_duration
        params.topToTop = R.id.space_bottom_controller
        resources.getDimensionPixelSize(R.dimen.kakaotv_ad_upper_seek_bar_horizontal_margin)
            .let { margin ->
                params.setMargins(margin, 0, margin, 0)
            }
        seekBar.layoutParams = params
    }

    private fun hideBottomController(withAnimation: Boolean) {
        // Fades only outside banner mode; in banner mode, or without animation, the views are
        // removed at once.
        if (withAnimation && !useOnlySeekBarBottomController) {
            textCurrentTime.fadeOutView()
            textDuration.fadeOutView()
            if (isVisibleFullscreenButton) {
                imageFull.fadeOutView()
            }
        } else {
            textCurrentTime.gone()
            textDuration.gone()
            imageFull.gone()
        }
        // Stretches the seek bar across the full parent width at the hidden height, dropping its
        // links to the time texts and the bottom spacer, and clears the margins.
        val params = seekBar.layoutParams as ConstraintLayout.LayoutParams
        params.height = resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_progress_height_hide)
        params.startToStart = PARENT_ID
        params.startToEnd = UNSET
        params.endToEnd = PARENT_ID
        params.endToStart = UNSET
        params.topToTop = UNSET
        params.setMargins(0, 0, 0, 0)
        seekBar.layoutParams = params
    }

    /**
     * In feed mode, playing hides the play/pause and dim and shows the top buttons and mute
     * button; every mode marks play/pause as playing for its click handler.
     */
    override fun onStart(visible: Boolean) {
        if (isFeedType) {
            buttonPlayPause.gone()
            viewDim.gone()
            containerTopButtons.visible()
            imageMute.setVisible(isVisibleMuteButton)
            spaceMute.setVisible(isVisibleMuteButton)
        }
        buttonPlayPause.isSelected = true
    }

    /**
     * Reverses onStart's feed layout and cancels the auto-hide so the controller stays visible
     * while paused.
     */
    override fun onPause() {
        if (isFeedType) {
            buttonPlayPause.setVisible(isVisiblePlayPauseButton)
            viewDim.setVisible(isVisibleDimView)
            containerTopButtons.gone()
            imageMute.gone()
            spaceMute.gone()
        }
        buttonPlayPause.isSelected = false
        removeHideComponentsMessage()
    }

    /**
     * Positions arrive in milliseconds and are cast to Int; setting max to the duration first lets
     * progress be read against it. Each tick also refreshes the skip button.
     */
    override fun onChangedVideoProgress(currentPosition: Long, bufferedPosition: Long, duration: Long) {
        seekBar.max = duration.toInt()
        seekBar.secondaryProgress = bufferedPosition.toInt()
        seekBar.progress = currentPosition.toInt()
        textCurrentTime.text = TimeUtil.timeToString(currentPosition, duration)
        textDuration.text = TimeUtil.timeToString(duration)
        updateSkipButton(currentPosition, duration)
    }

    override fun onChangedMute(isMute: Boolean) {
        imageMute.isSelected = isMute
    }

    override fun onChangedFullScreenButtonData(buttonData: KTVButtonMediator.ButtonData) {
        imageFull.run {
            isSelected = buttonData.isSelected
            contentDescription = context.getString(
                if (isSelected) R.string.content_description_normal_screen else R.string.content_description_full_screen
            )
            setImageResource(buttonData.imageResourceId)
        }
    }

    /**
     * The flag is stored so feed-mode onStart can reapply it after onPause hid the views.
     */
    override fun onChangedVisibleMuteButton(isVisibleMuteButton: Boolean) {
        imageMute.setVisible(isVisibleMuteButton)
        spaceMute.setVisible(isVisibleMuteButton)
        this.isVisibleMuteButton = isVisibleMuteButton
    }

    override fun onChangedVisiblePopupButton(isVisiblePopupButton: Boolean) {
        imagePopup.setVisible(isVisiblePopupButton)
    }

    override fun onChangedVisibleCloseButton(isVisibleCloseButton: Boolean) {
        imageClose.setVisible(isVisibleCloseButton)
    }

    /**
     * Builds the skip button for each tick from whole seconds (milliseconds divided by 1000).
     * Example with skipOffsetSec 5 and a 30000 ms duration: at 2000 ms the button is disabled and
     * counts 5 - 2 = 3 to the skip; at 6000 ms it is enabled and shows the skip text with its
     * drawable. With skipOffsetSec 0, or a capped duration of at most 5 seconds, it only counts
     * down the remaining ad time, e.g. 30 - 2 = 28.
     */
    private fun updateSkipButton(currentPositionMs: Long, durationMs: Long) {
        currentViewData?.run {
            val currentTimeSec = (currentPositionMs / 1000).toInt()

            // 'skipOfDuration' 값이 duration 값 보다 크면 duration 을 기준으로 cap-out 시킵니다.
            val durationSec = if(skipOfDuration <= durationMs) (skipOfDuration / 1000).toInt()
            else (durationMs / 1000).toInt()
            // A zero offset, or an offset no shorter than the ad, means skipping never becomes
            // possible, so only the remaining-time countdown is shown.
            val isHideCountDown = if(this.skipOffsetSec == 0) {
                true
            } else if (durationSec <= this.skipOffsetSec) {
                true
            } else {
                false
            }
            // Enabled only when skipping is possible and the offset has been reached.
            val isEnabled = !isHideCountDown && currentTimeSec >= this.skipOffsetSec
            val skipDrawable = if (isEnabled) ContextCompat.getDrawable(context, R.drawable.ktv_img_ad_skip) else null
            val skipDrawablePadding = if (isEnabled) {
                resources.getDimensionPixelOffset(R.dimen.kakaotv_ad_skip_drawable_padding)
            } else {
                0
            }
            val textSize = resources.getDimensionPixelOffset(if (isEnabled) R.dimen.kakaotv_ad_skip_text_size else R.dimen.kakaotv_ad_count_text_size)
            // max(1, …) keeps the displayed count at 1 or more, even when the whole seconds reach
            // the target.
            val skipText = if (isHideCountDown) {
                String.format(
                    resources.getString(R.string.monet_ad_remain_timer_suffix),
                    max(1, durationSec - currentTimeSec).toString()
                )
            } else if (currentTimeSec >= this.skipOffsetSec) {
                resources.getString(R.string.kakaotv_skip)
            } else {
                String.format(
                    resources.getString(R.string.monet_ad_remain_timer_skip_suffix),
                    max(1, this.skipOffsetSec - currentTimeSec).toString()
                )
            }
            // The first run of digits gets the count size, bold and the highlight colour; the
            // plain skip text has no digits, so the whole text is styled.
            val skipSpannableString = SpannableString(skipText)
            var start = 0
            var end = skipText.length
            NUMBER_PATTERN.matcher(skipText).apply {
                if (this.find()) {
                    start = this.start()
                    end = this.end()
                }
            }
            skipSpannableString.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.kakaotv_ad_count_text_size)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            skipSpannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            skipSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.monet_ad_FF4DBEFA)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // While disabled, this reads the label still on textAdSkip, which is the one set by
            // the previous tick, because the new text is assigned only further down.
            val prevSkipDesc = if (isEnabled) context.getString(R.string.kakaotv_skip) else textAdSkip.text.toString()
            val width = resources.getDimensionPixelOffset(
                if (isEnabled) R.dimen.kakaotv_ad_skip_width else R.dimen.kakaotv_ad_skip_timer_width
            )
            // drawable 및 폭 조정
            textAdSkip.run {
                setCompoundDrawablesWithIntrinsicBounds(null, null, skipDrawable, null)
                compoundDrawablePadding = skipDrawablePadding
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                text = skipSpannableString
            }
            buttonAdSkip.run {
                this.isEnabled = isEnabled
                contentDescription = AccessibilityUtils.getAccessibilityButtonDescription(context, prevSkipDesc)
                // Assigning layoutParams back makes the button lay out again at the new width.
                val params = layoutParams as ViewGroup.LayoutParams
                params.width = width
                layoutParams = params
            }
        }
    }

    /**
     * Receives ad-more, skip and text banner clicks; until it is set those clicks do nothing.
     */
    fun setAdLayoutListener(adLayoutListener: AdLayoutListener) {
        this.adLayoutListener = adLayoutListener
    }

    /**
     * Feed mode turns the show and hide overrides into no-ops and makes onStart and onPause toggle
     * the top buttons, dim and play/pause.
     */
    fun setFeedType(isFeedType: Boolean) {
        this.isFeedType = isFeedType
    }

    companion object {
        /**
         * Finds the digits in the skip text so only the number is restyled.
         */
        private val NUMBER_PATTERN: Pattern = Pattern.compile("[\\d]+")
    }
}
