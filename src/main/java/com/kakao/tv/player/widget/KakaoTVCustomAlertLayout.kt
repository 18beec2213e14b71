/*
 * Shows an alert inside the player with a title, message, OK and cancel buttons and a close icon,
 * and in mini mode a compact alert image and a restore icon. Clicks go to the single
 * OnAlertListener set through setListener; a click before one is set does nothing. Screen mode and
 * close-button visibility come from LiveData observed in setPlayerPresenter. The overrides
 * fullScreen, minimalize and normalize set which parts show in each mode, reading
 * isVisibleCloseButton and needShowMiniController. setViewModel fills the texts and relies on the
 * views already bound during construction.
 */
package com.kakao.tv.player.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

/**
 * A non-null layoutResourceId replaces the default alert layout; the replacement must contain the
 * view ids bound in init.
 */
@SuppressLint("ViewConstructor")
class KakaoTVCustomAlertLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        layoutResourceId: Int? = null) : KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener, OnComponentStateListener {

    constructor(context: Context, layoutResourceId: Int? = null) : this(context, null, 0, layoutResourceId)

    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null) : this(context, attrs, 0, layoutResourceId)

    private lateinit var layoutAlertNormal: LinearLayoutCompat
    private lateinit var textViewTitle: TextView
    private lateinit var textViewMessage: TextView
    private lateinit var textViewCancel: TextView
    private lateinit var textViewOk: TextView
    private lateinit var imageClose: ImageView
    private lateinit var imageMiniAlert: ImageView
    // May be absent from a custom layout
    private var imageRestore: ImageView? = null

    /**
     * Last value passed to onChangedVisibleCloseButton; normalize applies it again when the layout
     * returns to normal mode.
     */
    private var isVisibleCloseButton = false
    private var listener: OnAlertListener? = null

    /**
     * When true, minimal mode shows the close and restore icons.
     */
    private var needShowMiniController = false

    init {
        init(context, layoutResourceId)
    }

    private fun init( context: Context, layoutResourceId: Int?) {
        // Inflation has to come first so the findViewById calls below find the children; a null id
        // falls back to the default layout.
        inflate(context, layoutResourceId ?: R.layout.ktv_player_custom_alert_layout, this)

        layoutAlertNormal = findViewById(R.id.ktv_layout_alert_normal)
        imageMiniAlert = findViewById(R.id.ktv_image_mini_alert)

        textViewCancel = findViewById(R.id.ktv_text_alert_cancel)
        textViewCancel.setOnClickListener(this)

        textViewOk = findViewById(R.id.ktv_text_alert_ok)
        textViewOk.setOnClickListener(this)

        textViewTitle = findViewById(R.id.ktv_text_alert_title)
        textViewMessage = findViewById(R.id.ktv_text_alert_message)

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.setOnClickListener(this)

        imageRestore = findViewById(R.id.ktv_image_restore)
        imageRestore.clickWithDebounce {
            listener?.onClickRestore()
        }

        // A tap on the layout itself, outside any child that handles its own clicks, is treated as
        // close.
        setOnClickListener {
            listener?.onClickClose()
        }
    }

    override fun fullScreen() {
        textViewTitle.visible()
        layoutAlertNormal.visible()
        imageMiniAlert.gone()

        // The ?.apply leaves layoutParams alone when the icon has none; reassigning them triggers
        // a new layout at controller_button_size.
        imageClose.layoutParams = imageClose.layoutParams?.apply {
            width = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
            height = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
        }
        imageClose.setImageResource(R.drawable.ktv_selector_btn_close)
        imageClose.visible()
        imageRestore.gone()
    }

    override fun minimalize() {
        textViewTitle.gone()
        layoutAlertNormal.gone()
        imageMiniAlert.visible()

        // Same resize as in fullScreen, but with the small button dimension and the small close
        // drawable.
        imageClose.layoutParams = imageClose.layoutParams?.apply {
            width = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_s_size)
            height = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_s_size)
        }
        imageClose.setImageResource(R.drawable.ktv_selector_btn_s_close)
        // Both icons follow needShowMiniController only; isVisibleCloseButton is ignored in this
        // mode.
        imageClose.setVisible(needShowMiniController)
        imageRestore.setVisible(needShowMiniController)
    }

    override fun normalize() {
        textViewTitle.visible()
        layoutAlertNormal.visible()
        imageMiniAlert.gone()

        imageClose.layoutParams = imageClose.layoutParams?.apply {
            width = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
            height = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
        }
        imageClose.setImageResource(R.drawable.ktv_selector_btn_close)
        // Unlike fullScreen, which always shows the close icon, normal mode uses the latest
        // isVisibleCloseButton.
        imageClose.setVisible(isVisibleCloseButton)
        imageRestore.gone()
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        isVisibleCloseButton = visible
        // && binds before ||, so in MINI mode the first term is false and needShowMiniController
        // alone decides; for example, MINI with needShowMiniController false hides the icon even
        // when visible is true.
        imageClose.setVisible(screenMode != KakaoTVEnums.ScreenMode.MINI && visible || needShowMiniController)
    }

    /**
     * on click listener
     */
    override fun onClick(view: View) {
        // Dispatch is by view id; clicks from views with any other id are ignored.
        when (view.id) {
            R.id.ktv_text_alert_cancel -> listener?.onClickCancel()
            R.id.ktv_text_alert_ok -> listener?.onClickOk()
            R.id.ktv_image_close -> listener?.onClickClose()
        }
    }

    /**
     * set listener
     */
    fun setListener(listener: OnAlertListener) {
        this.listener = listener
    }

    /**
     * set presenter
     */
    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        // Both observers skip null values and are bound to the lifecycleOwner in scope, so they
        // deliver updates only while that owner is started.
        presenter.commonViewModel.apply {
            screenMode.observe(lifecycleOwner, Observer {
                it?.let { onChangedScreenMode(it) }
            })
            isVisibleCloseButton.observe(lifecycleOwner, Observer {
                it?.let {
                    onChangedVisibleCloseButton(it)
                }
            })
        }
    }

    fun setNeedShowMiniController(value: Boolean) {
        // Only stored here; it takes effect at the next minimalize or onChangedVisibleCloseButton
        // call.
        this.needShowMiniController = value
    }

    /**
     * set view model
     */
    fun setViewModel(title: String?, message: String?, ok: String?, cancel: String?) {
        textViewMessage.text = message
        textViewMessage.contentDescription = message

        // A null or empty title leaves the title's current text and visibility as they are.
        if (!title.isNullOrEmpty()) {
            textViewTitle.visibility = View.VISIBLE
            textViewTitle.text = title
            textViewTitle.contentDescription = title
        }

        // A null or empty label keeps whatever text the layout already gives the OK button.
        if (!ok.isNullOrEmpty()) {
            textViewOk.text = ok
            textViewOk.contentDescription = ok
        }

        // A cancel label shows the cancel button and hides the close icon; a later mode change or
        // close-button update sets the close icon's visibility again.
        if (!cancel.isNullOrEmpty()) {
            textViewCancel.visibility = View.VISIBLE
            textViewCancel.text = cancel
            textViewCancel.contentDescription = cancel
            imageClose.visibility = View.GONE
        }
    }
}
