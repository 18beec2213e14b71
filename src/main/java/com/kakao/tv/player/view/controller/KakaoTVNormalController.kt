/*
 * Draws the normal on-screen playback controls (play/pause, seek bar with times, fullscreen, mute,
 * close, popup, aspect-ratio and action buttons, remind and mid-text banners) and forwards user
 * taps to the base controller's listener. The init step inflates a layout, caches every child view
 * in a nullable field and wires click handlers. The presenter's view model and the listener push
 * state back in through the onChanged callbacks. While the seek bar is dragged, isSeekFromUser
 * stops playback progress from overwriting the thumb. When a seek URL is given, a muted second
 * ExoPlayerManager shows a preview frame that follows the thumb.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.ui.PlayerView
import com.kakao.tv.player.R
import com.kakao.tv.player.player.ExoPlayerManager
import com.kakao.tv.player.utils.TimeUtil
import com.kakao.tv.player.utils.animation.fadeInView
import com.kakao.tv.player.utils.animation.fadeOutView
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.getDimenToPixel
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.controller.base.BaseAdBannerController
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.KTVSeekBar
import com.kakao.tv.player.widget.PlayPauseView
import com.kakao.tv.player.widget.image.KTVImageView
import kotlin.math.min

/**
 * 일반 명령어 컴포넌트
 */
open class KakaoTVNormalController @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, layoutResourceId: Int? = null) : BaseAdBannerController(context, attrs, defStyleAttr), KTVSeekBar.OnSeekListener {

    /**
     * Lets Java callers omit attrs; passing null for layoutResourceId selects the default normal
     * controller layout in init.
     */
    @JvmOverloads
    constructor(context: Context, layoutResourceId: Int? = null) : this(context, null, 0, layoutResourceId)

    /**
     * Used for XML inflation with attributes but no style; the default style value is 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null) : this(context, attrs, 0, layoutResourceId)

    /**
     * Holds the layout actually inflated, set in init from the constructor argument or the default
     * layout.
     */
    private var layoutResourceId: Int = 0
    /**
     * Root container of the controls; getFrameX needs it to be a FrameLayout to compute the right
     * edge clamp, and minimalize hides it.
     */
    private var layoutControllerContainer: ViewGroup? = null
    private var viewDim: View? = null
    private var buttonPlayPause: View? = null
    private var imageFull: ImageView? = null
    private var imageMore: View? = null
    private var imageClose: View? = null
    private var imageMute: View? = null
    private var spaceMute: Space? = null
    private var imagePlusFriend: View? = null
    private var imagePopup: View? = null
    private var imageAspectRatio: View? = null
    private var layoutTopController: ViewGroup? = null
    private var layoutBottomController: ViewGroup? = null
    private var imageRemindBanner: View? = null
    private var layoutRemindBanner: View? = null
    private var layoutRemindBannerContent: View? = null
    private var imageRemindBannerClose: View? = null
    private var textMidTextBanner: View? = null
    private var layoutMidTextBanner: View? = null
    private var layoutMidTextBannerContent: View? = null
    private var imageMidTextBannerClose: View? = null
    private var layoutMidTextBannerInfo: View? = null
    private var textCurrentTime: View? = null
    private var textDuration: View? = null
    private var textTitle: View? = null
    private var seekBar: View? = null
    private var textSeekTime: View? = null
    private var imageLiveReplay: View? = null
    /**
     * True between onSeekStart and onSeekEnd; while set, onChangedVideoProgress leaves the thumb
     * and current-time text alone so they follow the user's drag.
     */
    private var isSeekFromUser = false
    private var containerSeekBar: ViewGroup? = null
    private var containerOptionButtons: ViewGroup? = null
    private var viewSpace: View? = null
    private var previewFrameLayout: ConstraintLayout? = null
    private var thumbnailTextSeekTime: View? = null
    private var playerView: PlayerView? = null
    /**
     * Owns the muted preview player; created lazily by the seekUrl observer and released on detach
     * or when the URL becomes empty.
     */
    private var playerManager: ExoPlayerManager? = null
    private var textActionButton: TextView? = null
    /**
     * Last URL accepted by the seekUrl observer; the seek callbacks use the preview frame only
     * when it is non-empty and isVisibleSeekingThumbnail is true.
     */
    private var seekUrl: String? = null
    private var isVisibleSeekingThumbnail = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the field declarations; above them, the "= null" initializers would run
     * afterwards and wipe the views found here. Inside init, layoutResourceId is the nullable
     * constructor parameter, which shadows the property of the same name.
     */
    init {
        init(context, layoutResourceId)
    }

    /**
     * Returns the x at which the preview frame is centred over the thumb, clamped so the frame
     * stays inside the container. Example: seek bar x 100, width 600, thumbOffset 20, progress 30
     * of max 120 gives ratio 0.25 and thumb x 120 + (700 - 20 - 120) * 0.25 = 260. A 160-wide
     * frame then starts at 180, which is kept unless it falls outside left..(containerWidth -
     * rightMargin - 160). If any view or cast is missing, it returns 0.
     */
    private fun getFrameX(progress: Int, max: Int, thumbOffset: Int): Float {
        val frameLayout = previewFrameLayout ?: return 0.0f
        val layoutParams = frameLayout.layoutParams as? RelativeLayout.LayoutParams ?: return 0.0f
        val widthOffset = getWidthOffset(progress, max)

        val layoutContainer = layoutControllerContainer as? FrameLayout ?: return 0.0f

        val minX = frameLayout.left
        val maxX = layoutContainer.measuredWidth - layoutParams.rightMargin - frameLayout.measuredWidth

        val previewViewX = getPreviewViewStartX() + thumbOffset
        val previewViewEx = previewViewX + (getPreviewViewEndX() - thumbOffset - previewViewX) * widthOffset
        val currentX: Float = previewViewEx - frameLayout.measuredWidth * 0.5f

        // The lower bound is the frame's laid-out left edge. The upper bound makes the frame's
        // right edge respect its RelativeLayout right margin.
        return if (currentX < minX) { minX.toFloat() } else if (currentX > maxX) { maxX.toFloat() } else { currentX }
    }
    private fun getPreviewViewEndX(): Float {
        // End of the seek bar track in the parent's coordinates: its x plus its measured width, so
        // it is 0-wide before measurement.
        return getPreviewViewStartX() + (seekBar?.measuredWidth ?: 0)
    }
    private fun getPreviewViewStartX(): Float {
        return seekBar?.x ?: 0f
    }
    private fun getWidthOffset(progress: Int, max: Int): Float {
        // Float division maps progress to a 0..1 fraction of the bar, e.g. 45 of 180 gives 0.25.
        return progress / max.toFloat()
    }
    /**
     * Inflates into this view itself (root = this), so every findViewById below searches the
     * inflated children. A custom layout may leave out any id; each field then stays null and the
     * safe calls skip it.
     */
    private fun init(context: Context, layoutResId: Int?) {
        layoutResourceId = layoutResId ?: R.layout.ktv_player_controller_normal_layout

        inflate(context, layoutResourceId, this)

        layoutControllerContainer   = findViewById(R.id.ktv_layout_controller_container)
        viewDim                     = findViewById(R.id.ktv_view_dim)
        buttonPlayPause             = findViewById(R.id.ktv_button_play_pause)
        imageFull                   = findViewById(R.id.ktv_image_full)
        imageMore                   = findViewById(R.id.ktv_image_more)
        imageClose                  = findViewById(R.id.ktv_image_close)
        imageMute                   = findViewById(R.id.ktv_image_mute)
        spaceMute                   = findViewById(R.id.ktv_space_mute)
        imagePlusFriend             = findViewById(R.id.ktv_image_plus_friend)
        imagePopup                  = findViewById(R.id.ktv_view_player_popup)
        imageAspectRatio            = findViewById(R.id.ktv_image_aspect_ratio)
        layoutTopController         = findViewById(R.id.ktv_layout_controller_info)
        layoutBottomController      = findViewById(R.id.ktv_layout_bottom_controller)
        imageRemindBanner           = findViewById(R.id.ktv_image_remind_banner)
        layoutRemindBanner          = findViewById(R.id.ktv_layout_remind_banner)
        layoutRemindBannerContent   = findViewById(R.id.ktv_layout_remind_banner_content)
        imageRemindBannerClose      = findViewById(R.id.ktv_image_remind_banner_close)
        layoutMidTextBanner         = findViewById(R.id.ktv_layout_mid_text_banner)
        layoutMidTextBannerContent  = findViewById(R.id.ktv_layout_mid_text_banner_content)
        imageMidTextBannerClose     = findViewById(R.id.ktv_image_mid_text_banner_close)
        textMidTextBanner           = findViewById(R.id.ktv_text_banner)
        layoutMidTextBannerInfo     = findViewById(R.id.ktv_layout_mid_text_banner_info)
        textCurrentTime             = findViewById(R.id.ktv_text_current_time)
        textDuration                = findViewById(R.id.ktv_text_play_duration)
        textTitle                   = findViewById(R.id.ktv_text_info)
        seekBar                     = findViewById(R.id.ktv_controller_seek_bar)
        textSeekTime                = findViewById(R.id.ktv_text_seek_time)
        imageLiveReplay             = findViewById(R.id.ktv_image_live_replay)
        containerSeekBar            = findViewById(R.id.ktv_container_seek_bar)
        containerOptionButtons      = findViewById(R.id.ktv_container_option_button)
        viewSpace                   = findViewById(R.id.ktv_view_space)
        previewFrameLayout          = findViewById(R.id.ktv_seek_player_preview)
        playerView                  = findViewById(R.id.ktv_seek_player_view)
        thumbnailTextSeekTime       = findViewById(R.id.ktv_text_thumbnail_seek_time)

        // 시크바 묶음 영역 접근성 설정
        containerSeekBar?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            // Builds the seek-bar group's spoken description only when it gains accessibility
            // focus. It reads the duration and current-time texts shown at that moment and passes
            // them to the format string in that order: total first, current second.
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    val totalText = (textDuration as? TextView)?.text.toString()
                    val currentText = (textCurrentTime as? TextView)?.text.toString()
                    host.contentDescription = String.format(resources.getString(R.string.content_description_progress),
                        TimeUtil.stringToDescription(totalText), TimeUtil.stringToDescription(currentText))
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }

        // Starts the button animation before asking the listener for the state. Pausing cancels
        // the pending auto-hide so the controls stay up. Starting schedules it again.
        buttonPlayPause?.clickWithDebounce {
            (buttonPlayPause as? PlayPauseView)?.showNextAnimation()

            if (listener?.isPlaying() == true) {
                listener?.pause()
                removeHideComponentsMessage()
            } else {
                listener?.start()
                sendHideComponentsMessage()
            }
        }

        imageFull?.clickWithDebounce {
            // The selected state mirrors the current full-screen state (see
            // onChangedFullScreenButtonData), so the click asks for the opposite state.
            listener?.onClickFullscreen(imageFull?.isSelected != true)
        }

        imageMore?.clickWithDebounce {
            listener?.onClickMore()
        }

        imageClose?.clickWithDebounce {
            listener?.onClickClose()
        }

        imageMute?.clickWithDebounce {
            // Selected means muted (set in onChangedMute); the listener gets the requested new
            // mute state.
            listener?.onClickMute(imageMute?.isSelected != true)
        }

        imagePlusFriend?.let {
            // Hidden from the start; only onChangedVisiblePlusFriendButton makes it visible.
            it.visibility = View.GONE
            it.clickWithDebounce {
                listener?.onClickPlusFriend()
            }
        }

        imagePopup?.clickWithDebounce {
            listener?.onClickPopupPlayer()
        }

        imageAspectRatio?.clickWithDebounce {
            // Selected means fit mode (onChangedFitModeState); the toggle requests the other mode,
            // and the controls are shown again after the tap.
            listener?.onClickZoomModeButton(!it.isSelected())
            showControllerView()
        }

        (imageRemindBanner as? KTVImageView)?.apply {
            clickWithDebounce {
                listener?.onClickRemindBanner()
            }

            setResizeable(false)
        }

        imageRemindBannerClose?.clickWithDebounce {
            // Closing goes through the base controller's handler rather than the listener.
            onClickCloseRemindBanner()
        }

        textMidTextBanner?.clickWithDebounce {
            listener?.onClickMidTextBanner()
        }

        imageMidTextBannerClose?.clickWithDebounce {
            onClickCloseMidTextBanner()
        }

        // Tapping the collapsed info area reopens the mid text banner via the base controller.
        layoutMidTextBannerInfo?.clickWithDebounce {
            onClickOpenMidTextBanner()
        }

        (seekBar as? KTVSeekBar)?.setOnSeekListener(this)

        // Looked up after the other views; like them it may be null when the layout lacks the id.
        textActionButton          = findViewById(R.id.ktv_text_action_button)
        textActionButton?.clickWithDebounce {
            listener?.onClickActionButton()
        }
    }

    /**
     * Passes highlight ranges to the seek bar; it is a no-op if the seek bar view is not a
     * KTVSeekBar.
     */
    private fun onChangedHighlightRange(highlightList: List<KTVSeekBar.Highlight>) {
        (seekBar as? KTVSeekBar)?.setHighlightList(highlightList)
    }

    /**
     * Selected means playing (onStart sets it, onPause clears it), so a selected button is
     * described as the pause action.
     */
    private fun onPlayPauseButtonDescription() {
        buttonPlayPause?.let {
            it.contentDescription = if(it.isSelected()) context.getString(R.string.content_description_pause)
                                        else context.getString(R.string.content_description_start)
        }
    }

    /**
     * Full-screen landscape uses the same bottom arrangement as the normal mode; only the
     * aspect-ratio icon differs, set by the caller.
     */
    private fun setFullLandscapeLayout() {
        setNormalLayout()
    }

    /**
     * Stacks the bottom bar into two rows: addRule with 0 clears START_OF so the seek bar spans
     * the full width, and the option buttons move below it. Reassigning layoutParams and calling
     * requestLayout applies the changed rules.
     */
    private fun setFullPortraitLayout() {
        if (!(viewSpace?.visibility == View.VISIBLE)) viewSpace?.visibility = VISIBLE
        containerSeekBar?.let {
            (it.layoutParams as? RelativeLayout.LayoutParams)?.let { l ->
                l.addRule(RelativeLayout.START_OF, 0)
                l.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = l
            }
        }
        containerOptionButtons?.let {
            (it.layoutParams as? RelativeLayout.LayoutParams)?.let { l ->
                l.addRule(RelativeLayout.BELOW, R.id.ktv_container_seek_bar)
                l.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = l
            }
        }
        imageAspectRatio?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.leftMargin = getDimenToPixel(it.context, R.dimen.controller_button_edge_margin)
                it.layoutParams = lp
            }
        }
        requestLayout()
    }

    /**
     * Reverses the portrait arrangement: seek bar and option buttons share one row, with the seek
     * bar ending where the buttons start, the BELOW rule cleared and the spacer and aspect-ratio
     * margin removed.
     */
    private fun setNormalLayout() {
        if (viewSpace?.visibility == View.VISIBLE) viewSpace?.visibility = View.GONE
        containerSeekBar?.let {
            (it.layoutParams as? RelativeLayout.LayoutParams)?.let { l ->
                l.addRule(RelativeLayout.START_OF, R.id.ktv_container_option_button)
                l.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = l
            }
        }
        containerOptionButtons?.let {
            (it.layoutParams as? RelativeLayout.LayoutParams)?.let { l ->
                l.addRule(RelativeLayout.BELOW, 0)
                l.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = l
            }
        }
        imageAspectRatio?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.leftMargin = 0
                it.layoutParams = lp
            }
        }
        requestLayout()
    }

    /**
     * Picks the arrangement from isFullMode and the orientation read at call time. It runs on
     * fullScreen, normalize and every configuration change, so rotation rearranges the bar without
     * a mode change.
     */
    private fun updateBottomControllerLayout() {
        if (isFullMode) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setFullLandscapeLayout()
                (imageAspectRatio as? ImageView)?.setImageResource(R.drawable.ktv_selector_image_expand_land)
            } else {
                setFullPortraitLayout()
                (imageAspectRatio as? ImageView)?.setImageResource(R.drawable.ktv_selector_image_expand_port)
            }
        } else {
            setNormalLayout()
        }
    }

    /**
     * Unlike normalize, this shows the aspect-ratio button.
     */
    override fun fullScreen() {
        imageAspectRatio?.visibility = VISIBLE
        layoutControllerContainer?.visibility = VISIBLE
        updateBottomControllerLayout()
    }

    /**
     * Views faded together by the base controller; listOfNotNull drops any view the inflated
     * layout did not have.
     */
    override val fadeInOutViewList: List<View> get() = listOfNotNull(layoutTopController, layoutBottomController, viewDim, buttonPlayPause)

    override fun getMidTextBannerContentView(): View? = layoutMidTextBannerContent

    override fun getMidTextBannerInfoView(): View? = layoutMidTextBannerInfo

    override fun getMidTextBannerView(): View? = layoutMidTextBanner

    override fun getRemindBannerContentView(): View? = layoutRemindBannerContent

    override fun getRemindBannerView(): View? = layoutRemindBanner

    /**
     * Hides the whole control container and makes the fade list disappear at once, without
     * animation.
     */
    override fun minimalize() {
        layoutControllerContainer?.visibility = GONE
        hideControllerViewImmidiately()
    }

    /**
     * The normal mode hides the aspect-ratio toggle and shows the full-screen button.
     */
    override fun normalize() {
        imageFull?.visibility = VISIBLE
        imageAspectRatio?.visibility = GONE
        layoutControllerContainer?.visibility = VISIBLE
        updateBottomControllerLayout()
    }

    override fun onChangedActionButtonText(text: String?) {
        textActionButton?.apply { this.text = text }
    }

    override fun onChangedActionButtonVisible(visible: Boolean) {
        textActionButton.setVisible(visible)
    }

    override fun onChangedFitModeState(isFitMode: Boolean) {
        imageAspectRatio?.isSelected = isFitMode
    }

    override fun onChangedFullScreenButtonData(buttonData: KTVButtonMediator.ButtonData) {
        imageFull?.isSelected = buttonData.isSelected
        // The spoken text names the mode a tap would switch to: the normal screen when already
        // selected (full screen), otherwise full screen.
        imageFull?.contentDescription = if (imageFull?.isSelected == true)
                                                context.getString(R.string.content_description_normal_screen)
                                            else
                                                context.getString(R.string.content_description_full_screen)
        imageFull?.setImageResource(buttonData.imageResourceId)
    }

    override fun onChangedMute(isMute: Boolean) {
        imageMute?.isSelected = isMute
    }

    override fun onChangedPlusFriend(isPlusFriend: Boolean) {
        imagePlusFriend?.isSelected = isPlusFriend
    }

    override fun onChangedTitle(title: String) {
        (textTitle as? TextView)?.text = title
    }

    /**
     * Max and buffered position always update, but the thumb and current-time text update only
     * while the user is not dragging; otherwise playback ticks would yank the thumb away mid-seek.
     * Positions are passed to the seek bar as Int.
     */
    override fun onChangedVideoProgress(currentPosition: Long, bufferedPosition: Long, duration: Long) {
        (seekBar as? KTVSeekBar)?.apply {
            max = duration.toInt()
            secondaryProgress = bufferedPosition.toInt()
        }

        (textDuration as? TextView)?.text = TimeUtil.timeToString(duration)

        if (isSeekFromUser.not()) {
            (seekBar as? KTVSeekBar)?.progress = currentPosition.toInt()
            (textCurrentTime as? TextView)?.text = TimeUtil.timeToString(currentPosition, duration)
        }
    }

    override fun onChangedVisibleCloseButton(isVisibleCloseButton: Boolean) {
        imageClose?.visibility = if (isVisibleCloseButton) VISIBLE else GONE
    }

    override fun onChangedVisibleMuteButton(isVisibleMuteButton: Boolean) {
        // When the mute button is shown, the whole controller becomes visible but its fade views
        // are hidden at once, so only views outside the fade list, such as the mute button,
        // appear.
        if (isVisibleMuteButton) {
            visibility = VISIBLE
            hideControllerViewImmidiately()
        }

        imageMute?.visibility = if (isVisibleMuteButton) VISIBLE else GONE
        spaceMute?.visibility = if (isVisibleMuteButton) VISIBLE else GONE
    }

    override fun onChangedVisiblePlusFriendButton(isVisiblePlusFriendButton: Boolean) {
        imagePlusFriend?.visibility = if (isVisiblePlusFriendButton) VISIBLE else GONE
    }

    override fun onChangedVisiblePopupButton(isVisiblePopupButton: Boolean) {
        imagePopup?.visibility = if (isVisiblePopupButton) VISIBLE else GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateBottomControllerLayout()
    }

    /**
     * Releases the preview player so its resources do not outlive the view; a later seekUrl value
     * creates a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerManager?.release()
        playerManager = null
    }

    override fun onMidTextBanner(text: String) {
        (textMidTextBanner as? TextView)?.text = text
    }

    override fun onPause() {
        // Clearing selection switches the button to the play state. Cancelling the hide message
        // keeps the controls up while paused.
        buttonPlayPause?.isSelected = false
        onPlayPauseButtonDescription()
        removeHideComponentsMessage()
    }

    override fun onRemindBanner(imageUrl: String) {
        (imageRemindBanner as? KTVImageView)?.loadImage(imageUrl)
    }

    /**
     * The flag is cleared first so later progress updates move the thumb again. The preview frame
     * is set INVISIBLE, not GONE, so it keeps its size for the next getFrameX. Auto-hide is
     * rescheduled only if still playing. The main player seeks last, to the progress in the seek
     * bar's units.
     */
    override fun onSeekEnd(progress: Int, max: Int, thumbOffset: Int) {
        isSeekFromUser = false

        if (isVisibleSeekingThumbnail && seekUrl.isNullOrEmpty().not()) {
            previewFrameLayout?.x = getFrameX(progress, max, thumbOffset)
            previewFrameLayout?.visibility = View.INVISIBLE
        } else {
            fadeOutView(textSeekTime)
        }

        fadeInView(buttonPlayPause)

        if (listener?.isPlaying() == true) {
            sendHideComponentsMessage()
        }

        listener?.seekTo(progress.toLong())
    }

    /**
     * Each drag step cancels auto-hide and shows the dragged time. With a preview, the frame
     * follows the thumb and the preview player seeks to the drag position, capped at its duration.
     * If the manager is null, the capped value is 0 and the seek is skipped by the safe call.
     */
    override fun onSeekPositionChanged(progress: Int, max: Int, thumbOffset: Int) {
        removeHideComponentsMessage()
        (textCurrentTime as? TextView)?.text = TimeUtil.timeToString(progress.toLong(), max.toLong())

        if (isVisibleSeekingThumbnail && seekUrl.isNullOrEmpty().not()) {
            (thumbnailTextSeekTime as? TextView)?.text = TimeUtil.timeToString(progress.toLong())
            previewFrameLayout?.x = getFrameX(progress, max, thumbOffset)
            playerManager?.seekTo(min(playerManager?.getDuration() ?: 0L, progress.toLong()))
        } else {
            (textSeekTime as? TextView)?.text = TimeUtil.timeToString(progress.toLong())
        }
    }

    /**
     * Seeds the floating seek-time text with the current time so it is not stale before the first
     * position change. It then shows either the preview frame or that text, never both, and hides
     * the play button during the drag.
     */
    override fun onSeekStart(progress: Int, max: Int, thumbOffset: Int) {
        isSeekFromUser = true
        (textSeekTime as? TextView)?.let { it.text = (textCurrentTime as? TextView)?.text.toString() }

        if (isVisibleSeekingThumbnail && seekUrl.isNullOrEmpty().not()) {
            previewFrameLayout?.visibility = View.VISIBLE
            previewFrameLayout?.x = getFrameX(progress, max, thumbOffset)
        } else {
            fadeInView(textSeekTime)
        }

        fadeOutView(buttonPlayPause)
    }

    override fun onStart(visible: Boolean) {
        buttonPlayPause?.isSelected = true
        onPlayPauseButtonDescription()
    }

    /**
     * Must be called after the base setup so lifecycleOwner and the listener exist. Each observer
     * updates this view from the presenter's controller view model.
     */
    override fun setPresenter(presenter: KakaoTVPlayerPresenter) {
        super.setPresenter(presenter)

        val controllerViewModel: KTVControllerViewModel = presenter.controllerViewModel

        // Registered before the seekUrl observer, so the flag is normally set first when LiveData
        // delivers current values. A null value counts as false.
        controllerViewModel.isVisibleSeekingThumbnail.observe(lifecycleOwner) {
            isVisibleSeekingThumbnail = it == true
        }

        controllerViewModel.isLiveReplay.observe(lifecycleOwner) {
            imageLiveReplay?.setVisible(it == true)
        }

        // URLs arriving while the thumbnail flag is false are dropped and not stored, so an
        // earlier URL stays in seekUrl. For a new non-empty URL, the player is rebuilt: released,
        // re-initialised, muted, cached, given the CDN cookies joined with ";" as a Cookie header,
        // set to seek to the closest sync frame, and attached to the preview PlayerView. An empty
        // or null URL frees the player.
        controllerViewModel.seekUrl.observe(lifecycleOwner) { url ->
            if (!isVisibleSeekingThumbnail) {
                return@observe
            }

            seekUrl = url

            if (!url.isNullOrEmpty()) {
                if (playerManager == null) playerManager = ExoPlayerManager(context)

                val uri = Uri.parse(url)
                val cookie = presenter.cdnCookieManager.getCookie(url)

                playerManager?.apply {
                    release()
                    initMediaPlayer()
                    soundOff()
                    useCache = true
                    setDataSource(mapOf("Cookie" to cookie.joinToString(";")), uri)
                    seekParameters(SeekParameters.CLOSEST_SYNC)
                    playerView?.player = player
                }
            } else {
                playerManager?.release()
                playerManager = null
            }
        }

        // A null list clears the highlights by sending an empty list.
        controllerViewModel.highlightList.observe(lifecycleOwner) { onChangedHighlightRange(it.orEmpty()) }
    }

    override fun setVisibleFullScreenButton(visible: Boolean) {
        imageFull?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Refreshes the play/pause description each time the controls are shown, so accessibility
     * reads the current state.
     */
    override fun showControllerView(withHide: Boolean) {
        super.showControllerView(withHide)
        onPlayPauseButtonDescription()
    }
}
