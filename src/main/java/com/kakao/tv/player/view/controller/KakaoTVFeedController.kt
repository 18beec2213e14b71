/*
 * Builds a feed-style player controller by inflating a layout into itself, looking up optional
 * child views and attaching click handlers that forward to the inherited listener. The player then
 * calls the overridden callbacks (start, pause, mute, banner and visibility changes) to update
 * those views. Two flags, one set by start and pause and one by the presenter's rating view state,
 * decide together whether the top button row is shown. Remind and mid-text banner views are handed
 * to the base class through the getters, and minimalize and normalize only toggle the controller
 * container.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.controller.base.BaseAdBannerController
import com.kakao.tv.player.view.viewmodels.KTVVideoRatingViewModel
import com.kakao.tv.player.widget.image.KTVImageView

/**
 * Every secondary constructor delegates here with a layout id that may be null, which init
 * resolves to the default feed layout.
 */
open class KakaoTVFeedController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    layoutResourceId: Int? = null
) : BaseAdBannerController(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, layoutResourceId: Int? = null) : this(context, null, 0, layoutResourceId)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null) : this(context, attrs, 0, layoutResourceId)

    /**
     * Holds the resolved layout id and stays 0 only until init runs.
     */
    private var layoutResourceId = 0

    private var viewDim: View? = null

    private var imagePlay: View? = null

    private var imageMute: View? = null

    private var imagePopup: View? = null

    private var imageRemindBanner: View? = null

    private var layoutRemindBanner: View? = null

    private var containerTopButtons: ViewGroup? = null

    private var layoutContainer: ViewGroup? = null

    private var layoutRemindBannerContent: View? = null

    private var imageRemindBannerClose: View? = null

    private var layoutMidTextBanner: View? = null

    private var layoutMidTextBannerContent: View? = null

    private var textMidTextBanner: View? = null

    private var imageMidTextBannerClose: View? = null

    private var layoutMidTextBannerInfo: View? = null

    private var textActionButton: TextView? = null

    /**
     * Set only by the rating view state observer; the top buttons are hidden while this is true.
     */
    private var isVisibleRatingView: Boolean = false

    /**
     * True between onPause and the next onStart; it also hides the top buttons.
     */
    private var isVisiblePauseDim: Boolean = false

    /**
     * This block must stay below the field declarations, because Kotlin runs initializers and init
     * blocks in source order; moved above them, the null and false initializers would wipe the
     * views found here.
     */
    init {
        init(context, layoutResourceId)
    }

    /**
     * Each findViewById may return null when a custom layout omits that view, so every later
     * access uses a safe call and missing views are skipped.
     */
    private fun init(context: Context, layoutResourceId: Int?) {
        this.layoutResourceId = layoutResourceId ?: R.layout.ktv_player_controller_feed_layout
        View.inflate(context, this.layoutResourceId, this)

        viewDim = findViewById(R.id.ktv_view_dim)

        containerTopButtons = findViewById(R.id.ktv_container_top_buttons)

        imagePlay = findViewById(R.id.ktv_player_cover_play_btn)
        imagePlay?.clickWithDebounce {
            listener?.onClickFeedPlay()
            listener?.start()
        }

        imageMute = findViewById(R.id.ktv_image_mute)
        imageMute?.clickWithDebounce {
            // Sends the opposite of the current selected state, for example selected (muted) sends
            // false; a missing view sends true. The selected state changes only through
            // onChangedMute.
            listener?.onClickMute(imageMute?.isSelected != true)
        }

        layoutContainer = findViewById(R.id.ktv_layout_controller_container)

        imagePopup = findViewById(R.id.ktv_view_player_popup)
        imagePopup?.clickWithDebounce {
            listener?.onClickPopupPlayer()
        }

        imageRemindBanner = findViewById(R.id.ktv_image_remind_banner)
        (imageRemindBanner as? KTVImageView)?.apply {
            clickWithDebounce {
                listener?.onClickRemindBanner()
            }
            setResizeable(false)
        }

        layoutRemindBanner = findViewById(R.id.ktv_layout_remind_banner)
        layoutRemindBannerContent = findViewById(R.id.ktv_layout_remind_banner_content)

        imageRemindBannerClose = findViewById<View>(R.id.ktv_image_remind_banner_close)?.also {
            it.clickWithDebounce {
                // Closing goes through the base class handler, not straight to the listener,
                // unlike the banner click itself.
                onClickCloseRemindBanner()
            }
        }

        layoutMidTextBanner = findViewById(R.id.ktv_layout_mid_text_banner)

        layoutMidTextBannerContent = findViewById(R.id.ktv_layout_mid_text_banner_content)

        textMidTextBanner = findViewById<View>(R.id.ktv_text_banner)?.also {
            it.clickWithDebounce {
                listener?.onClickMidTextBanner()
            }
        }

        imageMidTextBannerClose = findViewById<View>(R.id.ktv_image_mid_text_banner_close)?.also {
            it.clickWithDebounce {
                onClickCloseMidTextBanner()
            }
        }

        layoutMidTextBannerInfo = findViewById<View>(R.id.ktv_layout_mid_text_banner_info)?.also {
            it.clickWithDebounce {
                onClickOpenMidTextBanner()
            }
        }

        textActionButton = findViewById<TextView>(R.id.ktv_text_action_button)?.also {
            it.clickWithDebounce {
                listener?.onClickActionButton()
            }
        }
    }

    /**
     * Empty, so no views are faded by the base class.
     */
    override val fadeInOutViewList: List<View>
        get() = listOf()

    override fun getRemindBannerView(): View? = layoutRemindBanner

    override fun getMidTextBannerView(): View? = layoutMidTextBanner

    override fun getRemindBannerContentView(): View? = layoutRemindBannerContent

    override fun getMidTextBannerContentView(): View? = layoutMidTextBannerContent

    override fun getMidTextBannerInfoView(): View? = layoutMidTextBannerInfo

    /**
     * GONE removes the whole controller container from layout; normalize restores it.
     */
    override fun minimalize() {
        layoutContainer?.visibility = View.GONE
    }

    override fun normalize() {
        layoutContainer?.visibility = View.VISIBLE
    }

    override fun fullScreen() {
    }

    override fun setPresenter(presenter: KakaoTVPlayerPresenter) {
        // The base wiring runs first, then rating state changes are observed for as long as
        // lifecycleOwner is active.
        super.setPresenter(presenter)

        presenter.ratingViewModel.viewState.observe(lifecycleOwner, Observer {
            isVisibleRatingView = it == KTVVideoRatingViewModel.ViewState.SHOW
            // Same rule as onStart and onPause: for example, paused with the rating hidden gives
            // false, and started with the rating shown still gives false.
            containerTopButtons?.setVisible(!isVisiblePauseDim && !isVisibleRatingView)
        })
    }

    /**
     * Only resets the play button's accessibility text; withHide is not used here.
     */
    override fun showControllerView(withHide: Boolean) {
        imagePlay?.contentDescription = context.getString(R.string.content_description_start)
    }

    /**
     * The image is loaded only when the view is a KTVImageView.
     */
    override fun onRemindBanner(imageUrl: String) {
        (imageRemindBanner as? KTVImageView)?.loadImage(imageUrl)
    }

    override fun onMidTextBanner(text: String) {
        (textMidTextBanner as? TextView)?.text = text
    }

    override fun onChangedVisibleMuteButton(isVisibleMuteButton: Boolean) {
        imageMute?.setVisibility(if (isVisibleMuteButton) View.VISIBLE else View.GONE)
    }

    override fun onChangedVisiblePopupButton(isVisiblePopupButton: Boolean) {
        imagePopup?.setVisibility(if (isVisiblePopupButton) View.VISIBLE else View.GONE)
    }

    override fun onChangedMute(isMute: Boolean) {
        imageMute?.isSelected = isMute
    }

    override fun onChangedActionButtonText(text: String?) {
        textActionButton?.text = text
    }

    /**
     * The visible argument is not read; playback always hides the dim and play button, hides the
     * controller at once and reports it hidden.
     */
    override fun onStart(visible: Boolean) {
        isVisiblePauseDim = false

        viewDim?.visibility = View.GONE
        imagePlay?.visibility = View.GONE

        containerTopButtons?.setVisible(!isVisiblePauseDim && !isVisibleRatingView)

        hideControllerViewImmidiately()
        listener?.onControllerVisibleChange(false)
    }

    /**
     * Mirrors onStart: shows the dim and play button, hides the controller at once, but reports
     * the controller as visible to the listener.
     */
    override fun onPause() {
        isVisiblePauseDim = true

        viewDim?.visibility = View.VISIBLE
        imagePlay?.visibility = View.VISIBLE

        containerTopButtons?.setVisible(!isVisiblePauseDim && !isVisibleRatingView)

        hideControllerViewImmidiately()
        listener?.onControllerVisibleChange(true)
    }

    override fun onChangedActionButtonVisible(visible: Boolean) {
        textActionButton.setVisible(visible)
    }
}
