/*
 * Mini ad controller overlay: it inflates its layout, wires the play/pause, close and restore
 * buttons to the base controller's listener, and shows or hides its dim, buttons and play/pause
 * view either at once or by fading. Each show/hide override runs the base behaviour first. On
 * show, the dim and play/pause views follow the base isVisibleDimView and isVisiblePlayPauseButton
 * flags, while hiding at once makes every view gone. Most other controller callbacks are no-ops
 * here.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.AdLayoutListener
import com.kakao.tv.player.utils.animation.fadeInView
import com.kakao.tv.player.utils.animation.fadeOutView
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.widget.PlayPauseView

class KakaoTVAdControllerMini @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseKakaoTVController(context, attrs, defStyle) {

    private var viewDim: View? = null
    private var buttonPlayPause: PlayPauseView? = null
    private var imageClose: ImageView? = null
    private var imageRestore: ImageView? = null

    private var adLayoutListener: AdLayoutListener? = null

    init {
        View.inflate(context, R.layout.ktv_player_mini_ad_controller_layout, this)
        viewDim = findViewById(R.id.ktv_view_dim)

        buttonPlayPause = findViewById<PlayPauseView>(R.id.ktv_button_play_pause).apply {
            // The click reads isSelected but does not flip it; in this class only onPause and
            // onStart set it. Selected means playing, so a click pauses and cancels the pending
            // auto-hide; otherwise it starts and schedules the hide.
            clickWithDebounce {
                buttonPlayPause?.showNextAnimation()

                if (buttonPlayPause?.isSelected == true) {
                    listener?.pause()
                    removeHideComponentsMessage()
                } else {
                    listener?.start()
                    sendHideComponentsMessage()
                }
            }
        }

        imageClose = (findViewById<ImageView>(R.id.ktv_image_close)).apply {
            clickWithDebounce { listener?.onClickClose() }
        }

        imageRestore = (findViewById<ImageView>(R.id.ktv_image_restore)).apply {
            clickWithDebounce {listener?.onClickRestore()}
        }
    }

    /**
     * Mute, progress, screen-size and button-visibility callbacks are ignored by this controller.
     */
    override fun onChangedMute(isMute: Boolean) {}

    override fun onChangedVideoProgress(currentPosition: Long, bufferedPosition: Long, duration: Long) { }

    override fun fullScreen() {}

    override fun normalize() {}

    override fun minimalize() {}

    override fun onChangedVisibleCloseButton(isVisibleCloseButton: Boolean) {}

    override fun onChangedVisibleMuteButton(isVisibleMuteButton: Boolean) {}

    override fun onChangedVisiblePopupButton(isVisiblePopupButton: Boolean) {}

    override fun showControllerViewImmidiately() {
        super.showControllerViewImmidiately()

        viewDim?.setVisible(isVisibleDimView)
        imageClose?.visible()
        imageRestore?.visible()
        buttonPlayPause?.setVisible(isVisiblePlayPauseButton)
    }

    override fun showControllerViewAnimation() {
        super.showControllerViewAnimation()

        // fadeInView is called on the nullable fields directly, so it accepts a null receiver.
        if (isVisibleDimView) viewDim.fadeInView()
        imageClose.fadeInView()
        imageRestore.fadeInView()
        if (isVisiblePlayPauseButton) buttonPlayPause.fadeInView()
    }

    override fun hideControllerViewImmidiately() {
        super.hideControllerViewImmidiately()

        viewDim?.gone()
        imageClose?.gone()
        imageRestore?.gone()
        buttonPlayPause?.gone()
    }

    override fun hideControllerViewAnimation() {
        super.hideControllerViewAnimation()

        if (isVisibleDimView) viewDim.fadeOutView()
        imageClose.fadeOutView()
        imageRestore.fadeOutView()
        if (isVisiblePlayPauseButton) buttonPlayPause.fadeOutView()
    }

    /**
     * Returns no views; this controller fades its own views in the animation overrides instead.
     */
    override val fadeInOutViewList: List<View>
        get() = emptyList()

    override fun onPause() {
        // Unselected marks the paused state that the click handler reads, and the auto-hide
        // message is cancelled while paused.
        buttonPlayPause?.isSelected = false
        removeHideComponentsMessage()
    }

    override fun onStart(visible: Boolean) {
        // The visible argument is not used; starting only marks the button as playing.
        buttonPlayPause?.isSelected = true
    }

    fun setAdLayoutListener(adLayoutListener: AdLayoutListener) {
        this.adLayoutListener = adLayoutListener
    }
}
