/*
 * Concrete error overlay that inflates its own layout and wires each button to the matching
 * listener callback. The three mode methods record screenMode, then resize and re-skin the close
 * button. In mini mode the close and restore buttons follow needShowMiniController, while in
 * normal mode the close button follows the flag last pushed by onChangedVisibleCloseButton.
 * setErrorStatus picks which action text is shown, and setMessage fills both the visible text and
 * the mini icon's accessibility label.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.appcompat.widget.LinearLayoutCompat
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.getDimenToPixel
import com.kakao.tv.player.utils.getResString
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible

class KakaoTVErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseErrorView(context, attrs, defStyleAttr), OnComponentStateListener {

    private val imageClose: ImageView
    private val imageRestore: ImageView
    private val textErrorMessage: TextView
    private val imageMiniIcon: ImageView
    private val textRetry: TextView
    private val layoutError: LinearLayoutCompat
    private val textLink: TextView
    /**
     * Last close-button visibility pushed by the view model. normalize reads it again on each
     * switch to normal mode.
     */
    private var isVisibleCloseButton = false
    /**
     * Decides whether close and restore appear in mini mode, and also forces the close button on
     * in onChangedVisibleCloseButton. Setting it does not refresh the view until the next mode
     * change or visibility update.
     */
    private var needShowMiniController = false

    /**
     * Source-retained marker that limits setErrorStatus arguments to the three constants below for
     * lint checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ERROR_NONE, ERROR_RETRY, ERROR_LINK)
    annotation class ErrorViewStatus

    companion object {
        const val ERROR_NONE = 1
        const val ERROR_RETRY = 2
        const val ERROR_LINK = 3
    }

    init {
        inflate(context, R.layout.ktv_player_error_layout, this)

        imageClose = findViewById<ImageView>(R.id.ktv_image_close).apply {
            clickWithDebounce {
                listener?.onCloseButtonClick()
            }
        }
        imageRestore = findViewById<ImageView>(R.id.ktv_image_restore).apply {
            clickWithDebounce {
                listener?.onRestoreClick()
            }
        }
        textErrorMessage = findViewById<TextView>(R.id.text_error_message)
        textRetry = findViewById<TextView>(R.id.text_retry).apply {
            clickWithDebounce {
                listener?.onErrorRetry()
            }
        }
        layoutError = findViewById(R.id.layout_error)
        imageMiniIcon = findViewById<ImageView>(R.id.btn_mini_error_retry).apply {
            clickWithDebounce {
                listener?.onClickMiniMode()
            }
        }
        textLink = findViewById<TextView>(R.id.text_link).apply {
            clickWithDebounce {
                // A link labelled with the login text opens the Kakao login instead of the link
                if (TextUtils.equals(
                        textLink.text,
                        getResString(
                            context,
                            R.string.kakaotv_login
                        )
                    )
                ) {
                    listener?.onOpenKakaoAuthLogin()
                } else {
                    listener?.onOpenLink()
                }
            }
        }
    }

    /**
     * Unlike normalize, full-screen mode shows the close button whatever isVisibleCloseButton
     * holds.
     */
    override fun fullScreen() {
        screenMode = ScreenMode.FULL
        imageMiniIcon.gone()
        layoutError.visible()
        imageRestore.gone()

        imageClose.run {
            val param = layoutParams
            param?.run {
                width = getDimenToPixel(context, R.dimen.controller_button_size)
                height = getDimenToPixel(context, R.dimen.controller_button_size)
            }
            // Reassigning the same params object makes the view request a layout with the new
            // size.
            layoutParams = param
            setImageResource(R.drawable.ktv_selector_btn_close)
            visible()
        }
    }

    /**
     * Hides the message area and swaps in the small close icon. Only the mini icon is
     * unconditionally shown.
     */
    override fun minimalize() {
        screenMode = ScreenMode.MINI
        layoutError.gone()

        imageClose.run {
            val param = layoutParams
            param?.run {
                width = getDimenToPixel(context, R.dimen.controller_button_s_size)
                height = getDimenToPixel(context, R.dimen.controller_button_s_size)
            }
            layoutParams = param
            setImageResource(R.drawable.ktv_selector_btn_s_close)
            setVisible(needShowMiniController)
        }

        imageRestore.setVisible(needShowMiniController)
        imageMiniIcon.visible()
    }

    override fun normalize() {
        screenMode = ScreenMode.NORMAL
        imageMiniIcon.gone()
        layoutError.visible()
        imageRestore.gone()

        imageClose.run {
            val param = layoutParams
            param?.run {
                width = getDimenToPixel(context, R.dimen.controller_button_size)
                height = getDimenToPixel(context, R.dimen.controller_button_size)
            }
            layoutParams = param
            setImageResource(R.drawable.ktv_selector_btn_close)
            setVisible(isVisibleCloseButton)
        }
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        isVisibleCloseButton = visible
        // Precedence groups this as (not MINI and flag) or needShowMiniController. For example, in
        // MINI with needShowMiniController false the button stays hidden even when visible is
        // true, while needShowMiniController true shows it in any mode.
        imageClose.setVisible(screenMode != ScreenMode.MINI && isVisibleCloseButton || needShowMiniController)
    }

    /**
     * linkLabel is only used for ERROR_LINK, where it becomes the text the link click handler
     * compares with the login string. Any value outside the three constants leaves both action
     * texts as they were.
     */
    fun setErrorStatus(@ErrorViewStatus errorViewStatus: Int, linkLabel: String) {
        when (errorViewStatus) {
            ERROR_NONE -> {
                textRetry.gone()
                textLink.gone()
            }
            ERROR_RETRY -> {
                textRetry.visible()
                textLink.gone()
            }
            ERROR_LINK -> {
                textRetry.gone()
                textLink.visible()
                textLink.text = linkLabel
            }
        }

    }

    override fun setMessage(message: String) {
        textErrorMessage.text = message
        // The mini icon carries no text, so the message doubles as its accessibility description.
        imageMiniIcon.contentDescription = message
    }

    fun setNeedShowMiniController(value: Boolean) {
        needShowMiniController = value
    }
}
