/*
 * Shows the screen for a finished live broadcast: a finish image, a message, a close button, a
 * horizontal list of recommended clips and a separate mini layout. Construction inflates the given
 * layout or the default one, finds the views by id, and routes close and list-item events to the
 * base class's listener. Base-class callbacks push in list contents, visibility, the cover image
 * and screen-mode changes. Each change that can move the list calls updateRecyclerViewLocation,
 * which anchors the message and the list from screenMode, the current orientation and the list's
 * visibility.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.R
import com.kakao.tv.player.models.impression.ClipLink
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.widget.decoration.KTVMarginItemDecoration
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.player.widget.list.KTVRecommendListAdapter

open class PlayerLiveFinishLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, @LayoutRes resourceId: Int? = null
) : BasePlayerFinishLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, @LayoutRes resourceId: Int? = null) : this(context, null, 0, resourceId)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, @LayoutRes resourceId: Int? = null) : this(context, attrs, 0, resourceId)

    /**
     * Reported by getLayoutResourceId and resolved with the same fallback that init uses for
     * inflation.
     */
    private val layoutResId: Int

    private var layoutNormal: View? = null
    private var miniLayout: View? = null
    private var textMessage: View? = null

    private var imageFinish: View? = null
    private var imageClose: View? = null

    private var recyclerRecommend: ViewGroup? = null

    private var recommendListAdapter: KTVRecommendListAdapter? = null

    /**
     * While false, onChangedCoverThumbnailUrl ignores every URL. A URL that has already been
     * received is not replayed when this flag later turns true.
     */
    var allowCoverThumbnail: Boolean = false

    /**
     * Subclasses may return a different view; updateRecyclerViewLocation positions whatever this
     * returns.
     */
    open val listView: View?
        get() = recyclerRecommend

    override fun getLayoutResourceId(): Int = layoutResId

    init {
        // The view fields are declared above this block, so their null initializers run first and
        // do not overwrite the references that init assigns.
        layoutResId = resourceId ?: R.layout.ktv_player_live_finish_layout
        init(context, resourceId)
    }

    private fun init(context: Context, @LayoutRes resId: Int?) {
        // Inflates into this view, so the lookups below search its children. An id missing from a
        // custom layout leaves its field null, and the related feature quietly does nothing.
        View.inflate(context, resId ?: R.layout.ktv_player_live_finish_layout, this)

        layoutNormal = findViewById(R.id.ktv_layout_normal)
        miniLayout = findViewById(R.id.ktv_layout_mini_finish)

        imageFinish = findViewById(R.id.ktv_image_finish)
        textMessage = findViewById(R.id.ktv_text_message)
        recyclerRecommend = findViewById(R.id.ktv_recycler_recommend)
        imageClose = findViewById<View>(R.id.ktv_image_close)?.apply {
            clickWithDebounce {
                // listener may be null, in which case the click is dropped.
                listener?.onCloseButtonClick()
            }
        }
        (recyclerRecommend as? RecyclerView)?.apply {
            recommendListAdapter = KTVRecommendListAdapter(object : KTVRecommendListAdapter.Listener {
                override fun onClickRecommend(clipLink: ClipLink?) {
                    // Null clip links from the adapter are not forwarded.
                    clipLink?.let { this@PlayerLiveFinishLayout.listener?.onRecommendClipClick(it) }
                }

                override fun onItemViewableImpression(url: String) {
                    this@PlayerLiveFinishLayout.listener?.onRecommendItemViewableImpression(url)
                }
            })

            // The margins come from dimension resources, converted to pixels for the current
            // display.
            val itemDecoration = KTVMarginItemDecoration(
                    AndroidUtils.getDimenToPixel(context, R.dimen.completion_fullscreen_recommend_pager_padding_left),
                    AndroidUtils.getDimenToPixel(context, R.dimen.completion_recommend_pager_padding_right),
                    AndroidUtils.getDimenToPixel(context, R.dimen.completion_recommend_pager_item_padding_right),
                    false)

            addItemDecoration(itemDecoration)
            adapter = recommendListAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Consume clicks so they do not reach the views underneath
        setOnClickListener {}
    }

    override fun onChangedRecommendedVideoList(list: List<ClipLink>) {
        recommendListAdapter?.setItems(list)
        // Called after each new list so the message is re-anchored against the list's current
        // visibility.
        updateRecyclerViewLocation(resources.configuration)
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        imageClose?.setVisible(visible)
    }

    override fun onChangedVisibleRecommendedVideoList(visible: Boolean) {
        // Visibility must be set before the re-anchoring, because outside full-screen portrait the
        // message's anchor depends on whether the list is VISIBLE.
        recyclerRecommend?.setVisible(visible)
        updateRecyclerViewLocation(resources.configuration)
    }

    override fun onChangedCoverThumbnailUrl(url: String?) {
        if (allowCoverThumbnail && !url.isNullOrEmpty()) {
            (imageFinish as? KTVImageView)?.apply {
                // Removes any background resource before loading the URL into the image.
                setBackgroundResource(0)
                loadImage(url)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The image ratio is updated first, then the anchors; each step requests a layout pass.
        updateLayout(newConfig)
        updateRecyclerViewLocation(newConfig)
    }

    private fun updateLayout(newConfig: Configuration) {
        imageFinish?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // In portrait, "H,16:9" derives the height from the width; for example, a 1080px
                // width gives about 608px. Other orientations clear the ratio.
                it.dimensionRatio = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    "H,16:9"
                } else {
                    ""
                }

                imageFinish?.layoutParams = it
            }
        }
        requestLayout()
    }

    fun updateRecyclerViewLocation(newConfig: Configuration) {
        // In full-screen portrait, the message is pinned to the parent's bottom and the list hangs
        // below the message. In every other case, the list is pinned to the parent's bottom, and
        // the message sits on top of it when it is visible or on the parent's bottom when it is
        // not.
        if (screenMode == KakaoTVEnums.ScreenMode.FULL && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            textMessage?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.bottomToTop = UNSET
                    it.bottomToBottom = PARENT
                    layoutParams = it
                }
            }
            listView?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.topToBottom = R.id.ktv_text_message
                    it.bottomToBottom = UNSET
                    layoutParams = it
                }
            }
        } else {
            textMessage?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    if (listView?.visibility == View.VISIBLE) {
                        it.bottomToTop = listView?.id ?: UNSET
                        it.bottomToBottom = UNSET
                    } else {
                        it.bottomToTop = UNSET
                        it.bottomToBottom = PARENT
                    }
                    layoutParams = it
                }
            }
            listView?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.topToBottom = UNSET
                    it.bottomToBottom = PARENT
                    layoutParams = it
                }
            }
        }

        requestLayout()
    }

    override fun normalize() {
        miniLayout?.gone()
        layoutNormal?.visible()
        // Scaling is skipped when isNonScaleOption is set; mini mode halves the image and the
        // other modes restore it to 1.
        if (isNonScaleOption.not()) {
            imageFinish?.scaleX = 1f
            imageFinish?.scaleY = 1f
        }
        updateRecyclerViewLocation(resources.configuration)
    }

    /**
     * Unlike normalize and fullScreen, this does not re-anchor the list, since the normal layout
     * that contains it is hidden.
     */
    override fun minimalize() {
        miniLayout?.visible()
        layoutNormal?.gone()
        if (isNonScaleOption.not()) {
            imageFinish?.scaleX = 0.5f
            imageFinish?.scaleY = 0.5f
        }
    }

    override fun fullScreen() {
        miniLayout?.gone()
        layoutNormal?.visible()
        if (isNonScaleOption.not()) {
            imageFinish?.scaleX = 1f
            imageFinish?.scaleY = 1f
        }
        updateRecyclerViewLocation(resources.configuration)
    }

    companion object {
        /**
         * These values match ConstraintLayout's PARENT_ID (0) and UNSET (-1) for constraint
         * targets.
         */
        private const val PARENT = 0
        private const val UNSET = -1
    }


}
