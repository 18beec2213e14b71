/*
 * Shows the player's error panel for age-restricted content and content that needs certification,
 * and lays it out for full, normal and mini screen modes. Construction inflates either a
 * caller-given layout or the default adult layout, then binds the views. Setters store flags that
 * the mode methods read each time they rebuild visibility. Taps go to the inherited listener as
 * close, restore, open-link or certification-complete events.
 */
package com.kakao.tv.player.view.error

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible

@SuppressLint("ViewConstructor")
class KakaoTVErrorViewAdditionalInfo(context: Context, attrs: AttributeSet?, defStyleAttr: Int, resourceId: Int? = null) : BaseErrorView(context, attrs, defStyleAttr), View.OnClickListener {

    constructor(context: Context, resourceId: Int? = null) : this(context, null, 0, resourceId)

    constructor(context: Context, attrs: AttributeSet?, resourceId: Int? = null) : this(context, attrs, 0, resourceId)

    /**
     * These flags outlive mode switches; fullScreen, normalize and minimalize re-read them, so set
     * them before the mode call that should reflect them.
     */
    private var isVisibleCloseButton = false
    private var isNeedCertification = false
    private var isCertificated = false
    private var needShowMiniController = false

    private lateinit var imageClose: ImageView
    /**
     * Nullable because a layout passed through resourceId may not contain ktv_image_restore; every
     * use goes through the nullable-receiver helpers.
     */
    private var imageRestore: ImageView? = null

    private lateinit var imageErrorIcon: ImageView
    private lateinit var imageErrorIconMini: ImageView
    private lateinit var textErrorMessage: TextView
    private lateinit var textCertification: TextView

    /**
     * Declared after the fields, so their initializers have already run; every secondary
     * constructor delegates to the primary one, so this runs exactly once per instance.
     */
    init {
        init(context, resourceId)
    }

    private fun init(context: Context, resourceId: Int?) {
        inflate(context, resourceId ?: R.layout.ktv_player_error_layout_adult, this)

        setBackgroundColor(ContextCompat.getColor(context, R.color.ktv_c_FF2A2A2A))

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.setOnClickListener(this)

        imageRestore = findViewById(R.id.ktv_image_restore)
        imageRestore.clickWithDebounce { listener?.onRestoreClick() }

        imageErrorIcon = findViewById(R.id.image_error_icon)

        imageErrorIconMini = findViewById(R.id.image_error_icon_mini)
        // The mini icon stays hidden until minimalize swaps it in for the large icon and message.
        imageErrorIconMini.visibility = View.GONE

        textErrorMessage = findViewById(R.id.text_error_message)
        textCertification = findViewById(R.id.text_certification)
        textCertification.setOnClickListener(this)
    }

    /**
     * After this, a tap on the certification text calls onCertificationCompleteCheck instead of
     * onOpenLink, until setViewCertificationView resets the state.
     */
    fun confirmCertification() {
        textCertification.setText(R.string.kakaotv_certification_complete)
        isCertificated = true
    }

    override fun fullScreen() {
        // Reassigning the params, not only mutating them, makes the view request a new layout; if
        // no params exist yet, the property is set to null and left unchanged.
        imageClose.layoutParams = imageClose.layoutParams?.apply {
            width = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
            height = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
        }
        imageClose.setImageResource(R.drawable.ktv_selector_btn_close)
        imageClose.setVisible(isVisibleCloseButton)

        imageRestore.gone()

        textCertification.setVisible(isNeedCertification)
        textErrorMessage.visible()
        imageErrorIcon.visible()
        imageErrorIconMini.gone()
    }

    override fun minimalize() {
        imageClose.layoutParams = imageClose.layoutParams?.apply {
            width = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_s_size)
            height = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_s_size)
        }
        imageClose.setImageResource(R.drawable.ktv_selector_btn_s_close)
        // In mini mode the close and restore buttons both follow needShowMiniController only;
        // isVisibleCloseButton is ignored here.
        imageClose.setVisible(needShowMiniController)

        imageRestore.setVisible(needShowMiniController)

        textCertification.visibility = View.GONE
        textErrorMessage.visibility = View.GONE
        imageErrorIcon.visibility = View.GONE
        imageErrorIconMini.visibility = View.VISIBLE
    }

    /**
     * Same result as fullScreen: full-size close button, restore hidden, message and large icon
     * shown.
     */
    override fun normalize() {
        imageClose.layoutParams = imageClose.layoutParams?.apply {
            width = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
            height = AndroidUtils.getDimenToPixel(context, R.dimen.controller_button_size)
        }
        imageClose.setImageResource(R.drawable.ktv_selector_btn_close)
        imageClose.setVisible(isVisibleCloseButton)

        imageRestore.gone()

        textCertification.setVisible(isNeedCertification)
        textErrorMessage.visible()
        imageErrorIcon.visible()
        imageErrorIconMini.gone()
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        isVisibleCloseButton = visible
        // Example: outside MINI, visible=false with needShowMiniController=true still shows the
        // button; inside MINI, visible has no effect on visibility, but it is still stored for
        // later mode switches.
        imageClose.setVisible(if (screenMode != KakaoTVEnums.ScreenMode.MINI) visible || needShowMiniController else needShowMiniController)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ktv_image_close -> {
                listener?.onCloseButtonClick()
            }
            R.id.text_certification -> {
                // The same text view serves two purposes: before confirmation it opens the
                // certification link, and after it requests a completion check.
                if (isCertificated) {
                    listener?.onCertificationCompleteCheck()
                } else {
                    listener?.onOpenLink()
                }
            }
        }
    }

    fun setCode(code: String?) {
        // A null or unlisted code falls to 0, and setImageResource(0) clears any icon that was set
        // before.
        val drawableId = when (code) {
            "NeedAuth18",
            "NeedAuth19",
            "Need19Login",
            "AgeLimited18",
            "AgeLimited19" -> R.drawable.ktv_19_info
            "NeedAuthLive19",
            "AgeLimitedLive19" -> R.drawable.ktv_ic_tough
            else -> 0
        }
        imageErrorIcon.setImageResource(drawableId)
    }

    override fun setMessage(message: String) {
        textErrorMessage.text = message
    }

    fun setNeedShowMiniController(value: Boolean) {
        this.needShowMiniController = value
    }

    /**
     * Resets the label and isCertificated every call, so a confirmation from an earlier error does
     * not carry over to the next one.
     */
    fun setViewCertificationView(needCheck: Boolean) {
        isNeedCertification = needCheck
        textCertification.visibility = if (isNeedCertification) View.VISIBLE else View.GONE
        textCertification.setText(R.string.kakaotv_go_for_certification)
        isCertificated = false
    }
}
