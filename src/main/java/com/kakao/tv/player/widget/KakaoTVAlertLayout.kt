/*
 * Shows an alert overlay inside the player and changes its layout with the screen mode. In full
 * and normal mode the message panel is shown with a full-size close button; in mini mode the panel
 * is hidden and a mini icon appears, with small close and restore buttons. Button taps go through
 * one click handler to an OnAlertListener, while taps on the overlay or the restore button call
 * the listener directly. The layer-mode, close-button and mini-controller flags are only read when
 * a mode method or onChangedVisibleCloseButton runs, so a new flag value takes effect on the next
 * call.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

/**
 * A null layoutResourceId falls back to the default alert layout. A custom layout must provide
 * every id looked up in init, except the restore button, which is held as nullable.
 */
open class KakaoTVAlertLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    layoutResourceId: Int? = null,
) : KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener, OnScreenSizeListener,
    OnComponentStateListener {

    constructor(context: Context, layoutResourceId: Int? = null) : this(context, null, 0, layoutResourceId)

    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null) :
            this(context, attrs, 0, layoutResourceId)

    private lateinit var layoutAlertInfo: LinearLayoutCompat
    private lateinit var imageMini: ImageView
    private lateinit var imageClose: ImageView
    /**
     * This is nullable so a layout may leave the restore view out; the helpers used on it accept a
     * null receiver.
     */
    private var imageRestore: ImageView? = null
    private lateinit var textMessage: TextView
    private lateinit var textOk: TextView
    private lateinit var textCancel: TextView
    private lateinit var textThird: TextView
    private var listener: OnAlertListener? = null
    /**
     * These three flags are set by their setters or by observed data and do not refresh any view
     * themselves.
     */
    private var isLayerMode: Boolean = false
    private var isVisibleCloseButton = false
    private var needShowMiniController = false

    init {
        init(context, layoutResourceId)
    }

    private fun init(context: Context, layoutResourceId: Int?) {
        // The inflated layout is attached to this view, so findViewById below searches its
        // children.
        inflate(context, layoutResourceId ?: R.layout.ktv_player_alert_layout, this)

        layoutAlertInfo = findViewById(R.id.ktv_layout_alert_info)
        imageMini = findViewById(R.id.ktv_image_mini_alert)
        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.setOnClickListener(this)
        imageRestore = findViewById(R.id.ktv_image_restore)
        imageRestore.clickWithDebounce {
            listener?.onClickRestore()
        }

        textMessage = findViewById(R.id.ktv_text_message)
        textOk = findViewById(R.id.ktv_text_alert_ok)
        textCancel = findViewById(R.id.ktv_text_alert_cancel)
        textThird = findViewById(R.id.ktv_text_alert_third)
        // Tapping the alert itself returns to mini mode or closes it
        clickWithDebounce {
            if (screenMode == ScreenMode.MINI)
                listener?.onClickMiniMode()
            else
                listener?.onClickClose()
        }
    }

    override fun fullScreen() {
        imageMini.gone()
        imageRestore.gone()
        imageClose.apply {
            // The layout params are changed and assigned back so the view lays out again at the
            // new size. If there are no params, the size stays as it was.
            layoutParams = layoutParams?.apply {
                width = AndroidUtils.getDimenToPixel(this@KakaoTVAlertLayout.context, R.dimen.controller_button_size)
                height = AndroidUtils.getDimenToPixel(this@KakaoTVAlertLayout.context, R.dimen.controller_button_size)
            }
            setImageResource(R.drawable.ktv_selector_btn_close)
            visible()
        }
        layoutAlertInfo.visible()
    }

    override fun minimalize() {
        imageMini.visible()
        imageClose.apply {
            layoutParams = layoutParams?.apply {
                width = AndroidUtils.getDimenToPixel(this@KakaoTVAlertLayout.context, R.dimen.controller_button_s_size)
                height = AndroidUtils.getDimenToPixel(this@KakaoTVAlertLayout.context, R.dimen.controller_button_s_size)
            }
            setImageResource(R.drawable.ktv_selector_btn_s_close)
            // In mini mode the close and restore buttons appear only when the mini controller is
            // wanted.
            setVisible(needShowMiniController)
        }
        imageRestore.setVisible(needShowMiniController)
        layoutAlertInfo.gone()
    }

    override fun normalize() {
        imageMini.gone()
        imageRestore.gone()

        imageClose.apply {
            layoutParams = layoutParams?.apply {
                width = AndroidUtils.getDimenToPixel(this@KakaoTVAlertLayout.context, R.dimen.controller_button_size)
                height = AndroidUtils.getDimenToPixel(this@KakaoTVAlertLayout.context, R.dimen.controller_button_size)
            }
            setImageResource(R.drawable.ktv_selector_btn_close)
            // In normal mode the close button shows in layer mode or when the observed
            // close-button flag is true.
            setVisible(isLayerMode || isVisibleCloseButton)
        }
        layoutAlertInfo.visible()
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        this.isVisibleCloseButton = visible
        // Example: in mini mode, with layer mode off, the mini controller off and visible true,
        // the button is hidden. The same call in normal mode shows it.
        imageClose.setVisible(
            isLayerMode || ((screenMode != ScreenMode.MINI) && visible) || needShowMiniController
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ktv_text_alert_ok -> listener?.onClickOk()
            // Cancel and third both report a cancel, so the listener cannot tell them apart.
            R.id.ktv_text_alert_cancel, R.id.ktv_text_alert_third -> listener?.onClickCancel()
            R.id.ktv_image_close -> listener?.onClickClose()
        }
    }

    fun setCancelButton(cancel: String) {
        // The click listener is attached only here, so a button that is never configured gets no
        // click handling from this class.
        textCancel.setOnClickListener(this)
        textCancel.text = if (!TextUtils.isEmpty(cancel)) cancel else context.getString(R.string.kakaotv_alert_btn_cancel)
        textCancel.contentDescription =
            AccessibilityUtils.getAccessibilityButtonDescription(context, cancel)
        textCancel.visible()
    }

    fun setLayerMode(isLayerMode: Boolean) {
        this.isLayerMode = isLayerMode
    }

    fun setListener(listener: OnAlertListener) {
        this.listener = listener
    }

    fun setMessage(message: String?) {
        // Null and empty messages both clear the text.
        textMessage.text = if (TextUtils.isEmpty(message)) "" else message
    }

    fun setNeedShowMiniController(value: Boolean) {
        needShowMiniController = value
    }

    fun setOkButton(ok: String) {
        textOk.setOnClickListener(this)
        textOk.text = if (!TextUtils.isEmpty(ok)) ok else context.getString(R.string.kakaotv_alert_btn_ok)
        textOk.contentDescription =
            AccessibilityUtils.getAccessibilityButtonDescription(context, ok)
        textOk.visible()
    }

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        presenter.commonViewModel.apply {
            // Both observers are bound to the view model's lifecycleOwner. Null screen modes are
            // skipped.
            screenMode.observe(lifecycleOwner, {
                it?.also(::onChangedScreenMode)
            })
            isVisibleCloseButton.observe(lifecycleOwner, {
                // A null value counts as visible.
                onChangedVisibleCloseButton(it ?: true)
            })
        }
    }

    fun setThirdButton(third: String) {
        textThird.setOnClickListener(this)
        // An empty label falls back to the OK string, not a separate third-button string.
        textThird.text = if (!TextUtils.isEmpty(third)) third else context.getString(R.string.kakaotv_alert_btn_ok)
        textThird.contentDescription =
            AccessibilityUtils.getAccessibilityButtonDescription(context, third)
        textThird.visible()
    }
}
