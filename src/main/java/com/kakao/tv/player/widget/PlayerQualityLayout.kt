/*
 * Shows the available video qualities as selectable items in a flow layout and reports either the
 * chosen quality or a close request through Listener. setPlayerPresenter takes a one-time snapshot
 * of the presenter's quality list, fills the labels and marks the selected entry. A tap on an item
 * maps its index back to the matching VideoQuality. Closing comes from debounced clicks on the
 * background or the close image. Item padding depends on display width and is recomputed when the
 * configuration changes.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.models.VideoQuality
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.player.widget.tag.KTVFlowLayout
import com.kakao.tv.player.widget.tag.QualityFlowLayout

class PlayerQualityLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Pixel width at or below which the smaller item margin is used.
     */
    private val layoutWidthThreshold: Int = context.resources.getDimensionPixelSize(R.dimen.ktv_layout_width_size_threshold_dp)
    private val flowLayout: QualityFlowLayout
    private val imageClose: ImageView
    /**
     * Stays null until setPlayerPresenter runs. It is not observed afterwards, so later changes to
     * the presenter's list are not shown.
     */
    private var qualityList: List<VideoQuality>? = null
    private var listener: Listener? = null

    interface Listener {
        fun onClickClose()
        fun onClickQuality(quality: VideoQuality)
    }

    init {
        // View.inflate with a root returns that root, so this debounced click closes on a tap on
        // the layout's own background.
        val parentView = View.inflate(context, R.layout.ktv_player_quality_layout, this)
        parentView.clickWithDebounce {
            listener?.onClickClose()
        }

        flowLayout = findViewById(R.id.ktv_flow_layout)
        flowLayout.setOnClickChildListener(object : KTVFlowLayout.OnClickChildListener {
            override fun onClickChild(view: View, index: Int) {
                // getOrNull drops taps whose index has no matching quality, including any tap made
                // before qualityList is set.
                qualityList?.getOrNull(index)?.run {
                    listener?.onClickQuality(this)
                }
            }
        })

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.clickWithDebounce {
            listener?.onClickClose()
        }
        // Sets the padding once at creation, before any configuration change arrives.
        updateFlowLayoutPaddingHorizontal()
    }

    private fun updateFlowLayoutPaddingHorizontal() {
        val displayWidth = resources.displayMetrics.widthPixels
        // For example, a display width equal to the threshold still picks the small margin.
        val marginDimenId = if (displayWidth <= layoutWidthThreshold) {
            R.dimen.ktv_quality_margin_horizontal_half_small
        } else {
            R.dimen.ktv_quality_margin_horizontal_half
        }
        val paddingHorizontal = resources.getDimensionPixelSize(marginDimenId)
        flowLayout.setChildPaddingHorizontal(paddingHorizontal)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rotation changes widthPixels, so the margin is chosen again.
        updateFlowLayoutPaddingHorizontal()
    }

    override fun minimalize() {
        // no-op
    }

    override fun normalize() {
        // no-op
    }

    override fun fullScreen() {
        // no-op
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ktv_image_close -> {
                listener?.onClickClose()
            }
            else -> {
                if (v == this) listener?.onClickClose()
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        // A null list becomes empty, so the later !! reads see a list.
        this.qualityList = presenter.playerViewModel.videoQualityList.value.orEmpty()
        flowLayout.setQualities(this.qualityList!!.map { it.name })
        // indexOfFirst gives -1 when no quality is selected, and that value is passed on
        // unchanged.
        flowLayout.setSelectedIndex(this.qualityList!!.indexOfFirst { it.isSelected })

        // A null screen mode is ignored, and any other value goes to onChangedScreenMode.
        presenter.commonViewModel.screenMode.observe(lifecycleOwner, Observer {
            it?.let {
                onChangedScreenMode(it)
            }
        })
    }
}
