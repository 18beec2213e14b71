/*
 * Builds the intro-screen player controls from an inflated layout and forwards taps on play/pause,
 * close, popup and fullscreen to the shared controller listener. The playback callbacks onStart
 * and onPause set the play/pause button's selected flag. The accessibility description is then
 * derived from that flag: selected means playing, so the description names the pause action.
 * Fullscreen button state comes only from onChangedFullScreenButtonData, and the fullscreen click
 * just requests the opposite of the current selection. The three screen-mode hooks do nothing for
 * this controller.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.widget.PlayPauseView

class KakaoTvIntroController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseKakaoTVController(context, attrs, defStyleAttr) {

    /**
     * Must come before the property initializers below: Kotlin runs init blocks and property
     * initializers in declaration order, so the findViewById calls need the layout already
     * inflated.
     */
    init {
        View.inflate(context, R.layout.ktv_player_controller_intro_layout, this)
    }

    private val buttonPlayPause: View = findViewById<View>(R.id.ktv_button_play_pause)
    private val imageFull: ImageView = findViewById<ImageView>(R.id.ktv_image_full)
    private val imageClose: ImageView = findViewById<ImageView>(R.id.ktv_image_close)
    private val imagePopup: ImageView = findViewById<ImageView>(R.id.ktv_view_player_popup)
    private val viewDim: View = findViewById<View>(R.id.ktv_view_dim)
    private val containerTop: View = findViewById<View>(R.id.ktv_container_top_buttons)

    init {
        // Picks start or pause from the listener's current playing state. With no listener,
        // isPlaying() == true is false, so the else branch runs and still schedules the hide
        // message.
        buttonPlayPause.clickWithDebounce {
            (buttonPlayPause as? PlayPauseView)?.showNextAnimation()
            if (listener?.isPlaying() == true) {
                listener?.pause()
                removeHideComponentsMessage()
            } else {
                listener?.start()
                sendHideComponentsMessage()
            }
        }

        imageClose.clickWithDebounce {
            listener?.onClickClose()
        }

        imagePopup.clickWithDebounce {
            listener?.onClickPopupPlayer()
        }

        imageFull.clickWithDebounce {
            // Requests the inverse of the current selection; imageFull.isSelected itself changes
            // only when onChangedFullScreenButtonData delivers new button data.
            listener?.onClickFullscreen(!imageFull.isSelected)
        }
    }

    override fun onStart(visible: Boolean) {
        buttonPlayPause.isSelected = true
        updatePlayPauseButtonDescription()
    }

    override fun onPause() {
        buttonPlayPause.isSelected = false
        updatePlayPauseButtonDescription()
    }

    private fun updatePlayPauseButtonDescription() {
        buttonPlayPause.contentDescription = if (buttonPlayPause.isSelected) {
            context.getString(R.string.content_description_pause)
        } else {
            context.getString(R.string.content_description_start)
        }
    }

    override fun onChangedFullScreenButtonData(buttonData: KTVButtonMediator.ButtonData) {
        imageFull.isSelected = buttonData.isSelected
        imageFull.contentDescription = if (imageFull.isSelected)
            context.getString(R.string.content_description_normal_screen)
        else
            context.getString(R.string.content_description_full_screen)
        imageFull.setImageResource(buttonData.imageResourceId)
    }

    /**
     * Views handed to the base class for fading; imageClose and imagePopup are left out of this
     * list.
     */
    override val fadeInOutViewList: List<View>
        get() = listOf(containerTop, imageFull, viewDim, buttonPlayPause)

    override fun fullScreen() = Unit

    override fun normalize() = Unit

    override fun minimalize() = Unit

    /**
     * Refreshes the description after the base shows the views, keeping it in step with
     * isSelected.
     */
    override fun showControllerView(withHide: Boolean) {
        super.showControllerView(withHide)
        updatePlayPauseButtonDescription()
    }

}
