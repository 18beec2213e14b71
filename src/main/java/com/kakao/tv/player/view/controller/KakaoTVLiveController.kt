/*
 * A live-stream player controller view that inflates a layout, binds its buttons to debounced
 * click handlers, and reflects player state pushed in through overridden callbacks. Construction
 * runs init, which inflates either the caller's layout or the default live layout, then looks up
 * each child view and wires its clicks. Most clicks go to the base class's listener; the HD button
 * goes to a separate liveListener. The screen-mode callbacks fullScreen, minimalize and normalize
 * show or hide the controller container and the aspect-ratio button. setPresenter must be called
 * after construction so that live metadata and the age flag are observed.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.isNumeric
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.widget.PlayPauseView
import java.text.NumberFormat

/**
 * Both secondary constructors delegate here with defStyleAttr 0, so every constructor path reaches
 * the init block with either the given layoutResourceId or null.
 */
class KakaoTVLiveController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutResourceId: Int? = null
) :
    BaseKakaoTVController(context, attrs, defStyleAttr) {

    /**
     * Each view reference stays null when the inflated layout lacks the matching id, so every use
     * goes through a safe call or a safe cast.
     */
    private var layoutControllerContainer: ViewGroup? = null
    private var topControllerView: ViewGroup? = null
    private var bottomControllerView: ViewGroup? = null
    private var buttonPlayPause: View? = null
    private var imageFull: ImageView? = null
    private var imageClose: View? = null
    private var imageMute: View? = null
    private var spaceMute: Space? = null
    private var imagePopup: View? = null
    private var imageAspectRatio: View? = null
    private var imageMore: View? = null
    private var imagePlusFriend: View? = null
    private var imageHD: View? = null
    private var viewDim: View? = null

    private var textTough: View? = null
    private var textTitle: View? = null
    private var textViewCount: View? = null
    private var textActionButton: TextView? = null
    /**
     * Set only through setOnLiveControllerListener, and used only for HD clicks, which the base
     * listener does not carry.
     */
    private var liveListener: OnLiveControllerListener? = null
    /**
     * Holds the layout actually inflated: the caller's id, or the default live layout when null
     * was passed.
     */
    private var layoutResourceId: Int = 0

    constructor(
        context: Context,
        layoutResourceId: Int?
    ) : this(
        context,
        null,
        0,
        layoutResourceId
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        layoutResourceId: Int?
    ) : this(
        context,
        attrs,
        0,
        layoutResourceId
    )

    /**
     * Property initializers and init blocks run in declaration order, so this runs after the
     * fields above are set to null; moving a field below it would reset the view found by init.
     */
    init {
        init(context, layoutResourceId)
    }

    interface OnLiveControllerListener {
        fun onClickHDButton()
    }

    /**
     * The aspect-ratio button is hidden in the other modes, so its icon is refreshed here for the
     * current orientation when it reappears.
     */
    override fun fullScreen() {
        layoutControllerContainer?.visibility = View.VISIBLE
        imageAspectRatio?.visibility = View.VISIBLE
        updateAspectRatioImage(resources.configuration.orientation)
    }

    override fun minimalize() {
        imageFull?.isSelected = false
        layoutControllerContainer?.visibility = View.GONE
        imageAspectRatio?.visibility = View.GONE
        // Hides the fading controller views at once rather than waiting for the timed hide.
        hideControllerViewImmidiately()
    }

    override fun normalize() {
        layoutControllerContainer?.visibility = View.VISIBLE
        // In normal mode the container stays visible but the aspect-ratio toggle is only offered
        // in full screen.
        imageAspectRatio?.visibility = View.GONE
    }

    override fun onChangedActionButtonText(text: String?) {
        textActionButton?.text = text
    }

    override fun onChangedActionButtonVisible(visible: Boolean) {
        textActionButton.setVisible(visible)
    }

    override fun onChangedFitModeState(isFitMode: Boolean) {
        imageAspectRatio?.isSelected = isFitMode
    }

    override fun onChangedFullScreenButtonData(buttonData: KTVButtonMediator.ButtonData) {
        imageFull?.isSelected = buttonData.isSelected
        // The description names the action a click would take: normal screen while selected, full
        // screen otherwise.
        imageFull?.contentDescription = context.getString(
            if (buttonData.isSelected) {
                R.string.content_description_normal_screen
            } else {
                R.string.content_description_full_screen
            }
        )
        imageFull?.setImageResource(buttonData.imageResourceId)
    }

    override fun onChangedMute(isMute: Boolean) {
        imageMute?.isSelected = isMute
    }

    override fun onChangedPlusFriend(isPlusFriend: Boolean) {
        imagePlusFriend?.isSelected = isPlusFriend
    }

    override fun onChangedTitle(title: String) {
        (textTitle as? TextView)?.also {
            it.setVisible(title.isNotEmpty())
            it.text = title
        }
    }

    override fun onChangedVisibleCloseButton(isVisibleCloseButton: Boolean) {
        imageClose?.visibility = if (isVisibleCloseButton) View.VISIBLE else View.GONE
    }

    /**
     * Showing the mute button also makes this whole view visible and then hides the fading views
     * at once; hiding it leaves this view's own visibility unchanged.
     */
    override fun onChangedVisibleMuteButton(isVisibleMuteButton: Boolean) {
        if (isVisibleMuteButton) {
            visibility = View.VISIBLE
            hideControllerViewImmidiately()
        }
        imageMute?.visibility = if (isVisibleMuteButton) View.VISIBLE else View.GONE
        // The spacer beside the mute button is shown or hidden together with it.
        spaceMute?.visibility = if (isVisibleMuteButton) View.VISIBLE else View.GONE
    }

    override fun onChangedVisiblePlusFriendButton(isVisiblePlusFriendButton: Boolean) {
        imagePlusFriend?.visibility = if (isVisiblePlusFriendButton) View.VISIBLE else View.GONE
    }

    override fun onChangedVisiblePopupButton(isVisiblePopupButton: Boolean) {
        imagePopup?.visibility = if (isVisiblePopupButton) View.VISIBLE else View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Swaps the aspect-ratio icon between its landscape and portrait variants when the device
        // rotates.
        updateAspectRatioImage(newConfig.orientation)
    }

    override fun onPause() {
        // A selected play/pause button means playing; removing the pending hide message keeps the
        // controls on screen while paused.
        buttonPlayPause?.isSelected = false
        onPlayPauseButtonDescription()
        removeHideComponentsMessage()
    }

    override fun onStart(visible: Boolean) {
        // Marks the button as playing and refreshes its spoken description to match.
        buttonPlayPause?.isSelected = true
        onPlayPauseButtonDescription()
    }

    override val fadeInOutViewList: List<View>
        get() = listOfNotNull(topControllerView, bottomControllerView, buttonPlayPause, viewDim)

    fun setOnLiveControllerListener(liveListener: OnLiveControllerListener) {
        this.liveListener = liveListener
    }

    override fun setPresenter(presenter: KakaoTVPlayerPresenter) {
        super.setPresenter(presenter)
        presenter.controllerViewModel.also {
            // Observers are bound to lifecycleOwner; null metadata is ignored, and a null count or
            // title becomes an empty string, which hides the matching text view.
            it.liveMetadata.observe(lifecycleOwner, Observer { metaData ->
                metaData?.also {
                    onChangedCount(it.ccuCount ?: "")
                    onChangedTitle(it.title ?: "")
                }
            })
            it.isTough.observe(lifecycleOwner, Observer {
                it?.also {
                    onChangedAge19(it)
                }
            })
        }
    }

    override fun setVisibleFullScreenButton(visible: Boolean) {
        imageFull?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showControllerView(withHide: Boolean) {
        super.showControllerView(withHide)
        onPlayPauseButtonDescription()
    }

    private fun init(context: Context, layoutResourceId: Int?) {
        this.layoutResourceId =
            layoutResourceId ?: R.layout.ktv_player_controller_live_layout
        inflate(context, this.layoutResourceId, this)

        layoutControllerContainer = findViewById(R.id.ktv_layout_controller_container)
        viewDim = findViewById(R.id.ktv_view_dim)
        // Plays the next icon animation first, then toggles playback from the listener's state;
        // with no listener, isPlaying() == true is false, so the start branch runs.
        buttonPlayPause = findViewById<View?>(R.id.ktv_button_play_pause)?.also { view ->
            view.clickWithDebounce {
                (buttonPlayPause as? PlayPauseView)?.showNextAnimation()
                if (listener?.isPlaying() == true) {
                    listener?.pause()
                    // Pausing cancels the auto-hide; starting schedules it so the controls fade
                    // once playback runs.
                    removeHideComponentsMessage()
                } else {
                    listener?.start()
                    sendHideComponentsMessage()
                }
            }
        }

        imageFull = findViewById<ImageView>(R.id.ktv_image_full)?.also { view ->
            view.clickWithDebounce {
                // Flips the selection locally before notifying, so the listener gets the new
                // state; for example, unselected becomes selected and onClickFullscreen(true) is
                // sent.
                imageFull?.isSelected = !(imageFull?.isSelected ?: true)
                listener?.onClickFullscreen(imageFull?.isSelected ?: false)
                showControllerView()
            }
        }

        topControllerView = findViewById(R.id.ktv_layout_top_controller)
        bottomControllerView = findViewById(R.id.ktv_layout_bottom_controller)

        imageClose = findViewById<View>(R.id.ktv_image_close)?.also { view ->
            view.clickWithDebounce {
                listener?.onClickClose()
            }
        }
        imageMore = findViewById<View>(R.id.ktv_image_more)?.also { view ->
            view.clickWithDebounce {
                // The controls are hidden before the more action is reported.
                hideControllerView()
                listener?.onClickMore()
            }
        }

        imagePlusFriend =
            findViewById<View>(R.id.ktv_image_plus_friend)?.also {
                // Starts hidden until onChangedVisiblePlusFriendButton shows it.
                it.visibility = View.GONE
                it.clickWithDebounce {
                    listener?.onClickPlusFriend()
                }
            }

        imageMute = findViewById<View>(R.id.ktv_image_mute)?.also { view ->
            view.clickWithDebounce {
                // Requests the opposite of the current mute state; the button's selection changes
                // only when onChangedMute reports back.
                listener?.onClickMute(imageMute?.isSelected != true)
            }
        }
        spaceMute = findViewById(R.id.ktv_space_mute)

        imagePopup = findViewById<View>(R.id.ktv_view_player_popup)?.also { view ->
            view.clickWithDebounce {
                listener?.onClickPopupPlayer()
            }
        }

        imageAspectRatio =
            findViewById<View>(R.id.ktv_image_aspect_ratio)?.also { view ->
                view.clickWithDebounce {
                    // Asks for the opposite of the clicked view's selection; the selection itself
                    // is updated later through onChangedFitModeState.
                    listener?.onClickZoomModeButton(!it.isSelected)
                    showControllerView()
                }
            }

        imageHD = findViewById<View>(R.id.ktv_image_hd)?.also { view ->
            view.clickWithDebounce {
                liveListener?.onClickHDButton()
            }
        }

        textTough = findViewById(R.id.ktv_text_tough)
        textTitle = findViewById(R.id.ktv_text_title)
        textViewCount = findViewById(R.id.ktv_text_view_count)
        textActionButton =
            findViewById<TextView>(R.id.ktv_text_action_button)?.also { view ->
                view.clickWithDebounce {
                    listener?.onClickActionButton()
                }
            }
    }

    private fun onChangedAge19(isTough: Boolean) {
        textTough?.setVisible(isTough)
    }

    private fun onChangedCount(ccuCount: String) {
        (textViewCount as? TextView)?.also {
            // An empty count hides the view.
            it.setVisible(ccuCount.isNotEmpty())

            if (ccuCount.isNumeric()) {
                // A numeric count is grouped by the default locale, so "12345" shows as 12,345 in
                // an English locale; any other text is shown as is.
                it.text = NumberFormat.getNumberInstance().format(ccuCount.toLong())
            } else {
                it.text = ccuCount
            }
        }
    }

    private fun onPlayPauseButtonDescription() {
        buttonPlayPause?.also {
            // The description names the action a tap performs: pause while selected (playing),
            // start otherwise.
            it.contentDescription = (
                if (it.isSelected)
                    context.getString(R.string.content_description_pause)
                else
                    context.getString(R.string.content_description_start)
                )
        }
    }

    private fun updateAspectRatioImage(orientation: Int) {
        (imageAspectRatio as? ImageView)?.also {
            // Any orientation other than landscape, including undefined, gets the portrait icon.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setImageResource(R.drawable.ktv_selector_image_expand_land)
            } else {
                it.setImageResource(R.drawable.ktv_selector_image_expand_port)
            }
        }
    }
}
