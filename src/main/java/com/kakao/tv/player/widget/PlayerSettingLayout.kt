/*
 * Shows the player's settings overlay, with quality, subtitle, share, report and close controls,
 * and passes each tap to one OnPlayerSettingLayoutListener. The constructor inflates the layout,
 * binds the views and sets the button margins. setPlayerPresenter then observes the presenter's
 * LiveData, so the subtitle buttons and the quality controls follow the view models. Quality state
 * comes from two separate observers and is kept in two fields, because updateQualityLayout needs
 * both values together. Margins are worked out again on each configuration change, since the
 * screen width can move across the threshold.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.R
import com.kakao.tv.player.models.Subtitle
import com.kakao.tv.player.models.VideoQuality
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.PlayerQualityUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

internal class PlayerSettingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KTVScreenSizeLayout(context, attrs, defStyleAttr) {
    /**
     * Pixel width that is compared with the display width in updateViewMargins; a display exactly
     * this wide still counts as narrow.
     */
    private val layoutWidthThreshold = context.resources
        .getDimensionPixelSize(R.dimen.ktv_layout_width_size_threshold_dp)

    private val textQuality: TextView
    private val textQualityAuto: TextView
    private val imageQuality: View
    private val textQualityCaption: View
    private val imageSubtitle: View
    private val textSubtitle: View
    private val textShare: View
    private val imageShare: View
    private val textReport: View
    private val imageReport: View

    /**
     * Until the observers deliver values, these defaults make updateQualityLayout hide every
     * quality control and show empty text.
     */
    private var canChangeQuality = false
    private var videoQualityList: List<VideoQuality> = emptyList()

    /**
     * Every click handler calls this with a safe call, so taps made before a listener is set are
     * ignored.
     */
    private var listener: OnPlayerSettingLayoutListener? = null

    init {
        inflate(context, R.layout.ktv_player_setting_layout, this)
        // Tapping the layout itself closes the settings
        clickWithDebounce {
            listener?.onClickClose()
        }

        textQuality = findViewById(R.id.ktv_text_quality)
        textQualityAuto = findViewById(R.id.ktv_text_quality_auto)
        imageQuality = findViewById(R.id.ktv_image_quality)
        // The icon and its caption both call onClickQuality, and the subtitle, share and report
        // pairs below follow the same pattern.
        imageQuality.clickWithDebounce { listener?.onClickQuality() }
        textQualityCaption = findViewById(R.id.ktv_text_quality_caption)
        textQualityCaption.clickWithDebounce { listener?.onClickQuality() }

        imageSubtitle = findViewById(R.id.ktv_text_subtitle)
        imageSubtitle.clickWithDebounce { listener?.onClickSubtitle() }
        textSubtitle = findViewById(R.id.ktv_text_subtitle_caption)
        textSubtitle.clickWithDebounce { listener?.onClickSubtitle() }

        textShare = findViewById(R.id.ktv_text_share)
        textShare.clickWithDebounce { listener?.onClickShare() }
        imageShare = findViewById(R.id.ktv_image_share)
        // Screen readers get a button description built from the string resource rather than a
        // plain label.
        imageShare.contentDescription =
            AccessibilityUtils.getAccessibilityButtonDescription(context, R.string.content_description_shared)
        imageShare.clickWithDebounce { listener?.onClickShare() }

        textReport = findViewById(R.id.ktv_text_report)
        textReport.clickWithDebounce { listener?.onClickReport() }
        imageReport = findViewById(R.id.ktv_image_report)
        imageReport.contentDescription =
            AccessibilityUtils.getAccessibilityButtonDescription(context, R.string.content_description_report)
        imageReport.clickWithDebounce { listener?.onClickReport() }

        findViewById<View>(R.id.ktv_image_close).clickWithDebounce {
            listener?.onClickClose()
        }

        // Runs once here because onConfigurationChanged is only called after later configuration
        // changes.
        updateViewMargins()
    }

    /**
     * These screen-size callbacks from KTVScreenSizeLayout are left empty, so this layout changes
     * nothing on these transitions.
     */
    override fun fullScreen() {}

    override fun normalize() {}

    override fun minimalize() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The display width can differ after rotation, so the choice between the small and normal
        // margin is made again.
        updateViewMargins()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnPlayerSettingLayoutListener(listener: OnPlayerSettingLayoutListener) {
        this.listener = listener
    }

    /**
     * Observers are bound to lifecycleOwner. A null screenMode or canChangeQuality value is
     * skipped, so the previous state stays. A null quality list becomes empty instead.
     */
    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        presenter.commonViewModel.screenMode.observe(lifecycleOwner, Observer {
            it?.let { onChangedScreenMode(it) }
        })
        val playerViewModel = presenter.playerViewModel
        playerViewModel.subtitleList.observe(lifecycleOwner, Observer { onChangedSubtitleList(it) })
        playerViewModel.canChangeQuality.observe(lifecycleOwner, Observer {
            it?.let {
                canChangeQuality = it
                updateQualityLayout()
            }
        })
        playerViewModel.videoQualityList.observe(lifecycleOwner, Observer {
            videoQualityList = it ?: emptyList()
            updateQualityLayout()
        })
    }

    /**
     * If the selected entry is AUTO, the playing entry is shown instead. For example, with [AUTO
     * selected, 720p playing], 720p's label is returned. If nothing is playing, the AUTO entry's
     * own name is used. If nothing is selected, an empty string is returned.
     */
    private fun getQualityText(list: List<VideoQuality>): String {
        val quality = list.firstOrNull { it.isSelected } ?: return ""
        if (quality.videoProfile == VideoProfile.AUTO) {
            val actualQuality = list.firstOrNull { it.isPlaying } ?: quality
            return PlayerQualityUtils.getQualityFromLabel(actualQuality.name)
        }
        return PlayerQualityUtils.getQualityFromLabel(quality.name)
    }

    private fun onChangedSubtitleList(list: List<Subtitle>?) {
        // A list with a single subtitle also hides the buttons, so they only appear when there are
        // at least two entries to choose between.
        if (list.isNullOrEmpty() || list.size == 1) {
            imageSubtitle.gone()
            textSubtitle.gone()
        } else {
            imageSubtitle.visible()
            textSubtitle.visible()
        }
    }

    private fun updateQualityLayout() {
        // false when the list is empty or has no selected entry.
        val isAuto = videoQualityList.firstOrNull { it.isSelected }?.videoProfile == VideoProfile.AUTO

        imageQuality.setVisible(canChangeQuality)
        // The auto marker needs both conditions: quality can be changed and AUTO is selected.
        textQualityAuto.setVisible(canChangeQuality && isAuto)
        textQuality.setVisible(canChangeQuality)
        textQualityCaption.setVisible(canChangeQuality)

        val textSizeRes = if (isAuto) R.dimen.ktv_quality_text_size_auto else R.dimen.ktv_quality_text_size
        // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
        // second time.
        textQuality.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(textSizeRes).toFloat())

        textQuality.text = getQualityText(videoQualityList)
    }

    private fun updateViewMargins() {
        // Example: if the threshold resolves to 600 px, a width of 600 gives the small margin and
        // 601 gives the normal one.
        val marginRes = if (resources.displayMetrics.widthPixels <= layoutWidthThreshold) {
            R.dimen.ktv_setting_button_margin_small
        } else {
            R.dimen.ktv_setting_button_margin
        }
        val margin = resources.getDimensionPixelSize(marginRes)

        // Assigning layoutParams again makes the view pick up the changed margin.
        imageQuality.layoutParams = (imageQuality.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.marginEnd = margin
        }

        imageSubtitle.layoutParams = (imageSubtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.marginEnd = margin
        }

        imageShare.layoutParams = (imageShare.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.marginEnd = margin
        }
    }

    /**
     * Each method matches one control group; onClickClose is also triggered by tapping the layout
     * background.
     */
    interface OnPlayerSettingLayoutListener {
        fun onClickSubtitle()
        fun onClickQuality()
        fun onClickShare()
        fun onClickReport()
        fun onClickClose()
    }
}
