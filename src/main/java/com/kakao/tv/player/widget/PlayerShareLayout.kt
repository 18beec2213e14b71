/*
 * Shows an overlay of share buttons and passes each tap to a listener set by the host; the class
 * does no sharing itself. The init block inflates the layout and looks up each icon and its text
 * label. Icon and label both send taps to onClick, which maps each pair of view ids to one private
 * forwarder per action. Until setOnPlayerShareLayoutListener is called, every tap does nothing.
 * Button spacing depends on screen width; it is set in init and set again on each configuration
 * change.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.utils.AccessibilityUtils

class PlayerShareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), View.OnClickListener,
    OnScreenSizeListener {

    /**
     * Callbacks for each share action and for closing; the host does the actual work and decides
     * whether to hide this view.
     */
    interface OnPlayerShareLayoutListener {
        fun onCopyUrlAndShowToast()
        fun onShareToFacebook()
        fun onShareToKakaoStory()
        fun onShareToTalk()
        fun onHideShareLayout()
    }

    private var listener: OnPlayerShareLayoutListener? = null
    private val layoutWidthThreshold: Int
    private val imageClose: ImageView
    private val layoutWrapper: View
    private val imageKakaoTalk: View
    private val imageKakaoStory: View
    private val imageFacebook: View
    private val imageCopyUrl: View

    companion object {
        const val KAKAOSTORY_WEB_SHARE_URL = "https://story.kakao.com/share"
        const val FACEBOOK_WEB_SHARE_URL = "https://www.facebook.com/dialog/share"
        const val KAKAOTV_FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID"
    }

    init {
        // Read once as a pixel size; updateViewMargins compares it against the current display
        // width.
        layoutWidthThreshold = context.resources.getDimensionPixelSize(R.dimen.ktv_layout_width_size_threshold_dp)

        // Inflates into this FrameLayout, so it must run before any findViewById below.
        View.inflate(context, R.layout.ktv_player_share_layout, this)
        setOnClickListener(this)

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.setOnClickListener(this)

        layoutWrapper = findViewById(R.id.layout_setting_wrapper)
        layoutWrapper.setOnClickListener(this)

        // Each label gets the same handler as its icon, so onClick matches label and icon ids as
        // pairs.
        findViewById<View>(R.id.text_kakao_talk).setOnClickListener(this)
        imageKakaoTalk = findViewById(R.id.image_kakao_talk)
        imageKakaoTalk.setOnClickListener(this)
        imageKakaoTalk.contentDescription = AccessibilityUtils.getAccessibilityButtonDescription(
            context,
            R.string.kakaotv_share_kakaotalk
        )

        findViewById<View>(R.id.text_kakao_story).setOnClickListener(this)
        imageKakaoStory = findViewById(R.id.image_kakao_story)
        imageKakaoStory.setOnClickListener(this)
        imageKakaoStory.contentDescription = AccessibilityUtils.getAccessibilityButtonDescription(
            context,
            R.string.kakaotv_share_kakaostory
        )

        findViewById<View>(R.id.text_facebook).setOnClickListener(this)
        imageFacebook = findViewById(R.id.image_facebook)
        imageFacebook.setOnClickListener(this)
        imageFacebook.contentDescription = AccessibilityUtils.getAccessibilityButtonDescription(
            context,
            R.string.kakaotv_share_facebook
        )

        findViewById<View>(R.id.text_copy_url).setOnClickListener(this)
        imageCopyUrl = findViewById(R.id.image_copy_url)
        imageCopyUrl.setOnClickListener(this)
        imageCopyUrl.contentDescription = AccessibilityUtils.getAccessibilityButtonDescription(
            context,
            R.string.kakaotv_share_url
        )

        // Replaces the listener set earlier on the root, so taps on empty overlay area are
        // consumed here and never reach onClick or views underneath.
        setOnClickListener { }
        // Runs last because it reads the image fields assigned above.
        updateViewMargins()
    }

    /**
     * Each forwarder is a no-op while no listener is set.
     */
    private fun copyUrlAndShowToast() {
        listener?.onCopyUrlAndShowToast()
    }

    private fun hideShareLayout() {
        listener?.onHideShareLayout()
    }

    private fun shareToFacebook() {
        listener?.onShareToFacebook()
    }

    private fun shareToKakaoStory() {
        listener?.onShareToKakaoStory()
    }

    private fun shareToKakaoTalk() {
        listener?.onShareToTalk()
    }

    /**
     * 화면 사이즈에 따른 명시적인 margin 지정
     */
    private fun updateViewMargins() {
        // The test is strictly greater, so a display exactly as wide as the threshold gets the
        // small margin; e.g. with a 600 px threshold, a 600 px wide screen is small and a 601 px
        // one is not.
        val margin = if (resources.displayMetrics.widthPixels > layoutWidthThreshold) {
            resources.getDimensionPixelSize(R.dimen.ktv_setting_button_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.ktv_setting_button_margin_small)
        }

        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout so the margin applies. Only these three icons are changed; the copy-URL icon
        // keeps its XML margin.
        imageKakaoTalk.layoutParams = (imageKakaoTalk.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginEnd = margin
        }

        imageKakaoStory.layoutParams = (imageKakaoStory.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginEnd = margin
        }

        imageFacebook.layoutParams = (imageFacebook.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginEnd = margin
        }
    }

    /**
     * OnScreenSizeListener 구현 부분
     */
    override fun minimalize() {}
    /**
     * Screen size changes need no handling here; spacing follows configuration changes instead.
     */
    override fun normalize() {}
    override fun fullScreen() {}

    /**
     * View.OnClickListener 구현 부분
     */
    override fun onClick(v: View) {
        // Ids not listed here are ignored.
        when (v.id) {
            R.id.image_kakao_talk, R.id.text_kakao_talk -> {
                shareToKakaoTalk()
            }
            R.id.image_kakao_story, R.id.text_kakao_story -> {
                shareToKakaoStory()
            }
            R.id.image_facebook, R.id.text_facebook -> {
                shareToFacebook()
            }
            R.id.image_copy_url, R.id.text_copy_url -> {
                copyUrlAndShowToast()
            }
            // A tap on the wrapper closes the overlay just like the close icon.
            R.id.ktv_image_close, R.id.layout_setting_wrapper -> {
                hideShareLayout()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Width can change on rotation or resize, so the margins are worked out again.
        updateViewMargins()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnPlayerShareLayoutListener(listener: OnPlayerShareLayoutListener) {
        this.listener = listener
    }
}
