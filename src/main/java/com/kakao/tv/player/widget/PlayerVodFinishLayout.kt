/*
 * Builds the screen shown when a VOD finishes: it inflates a layout, sends close, replay, share
 * and recommended-clip clicks to `listener`, and shows recommended clips in a horizontal list. The
 * screen-mode callbacks switch between the mini replay button and the normal layout. Most
 * callbacks then call `updateRecyclerViewLocation`, which rewrites the ConstraintLayout params of
 * the replay text and the list and the item decoration margins, based on `screenMode`, orientation
 * and list visibility. A scroll listener fades the replay text as the list scrolls over it, except
 * in full screen.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.R
import com.kakao.tv.player.models.impression.ClipLink
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.getDimenToPixel
import com.kakao.tv.player.utils.getScreenWidth
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.widget.decoration.KTVMarginItemDecoration
import com.kakao.tv.player.widget.list.KTVRecommendListAdapter
import kotlin.math.min

/**
 * Default completion layout for VOD playback.
 *
 * Subclasses may supply their own layout through [getLayoutResourceId] and override the
 * screen mode and visibility callbacks.
 */
open class PlayerVodFinishLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, layoutResourceId: Int? = null
) : BasePlayerFinishLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Same values as ConstraintLayout.LayoutParams.PARENT_ID (0) and UNSET (-1), used to
         * attach a constraint to the parent or clear it.
         */
        private const val PARENT = 0

        private const val UNSET = -1
    }

    @JvmOverloads
    constructor(context: Context, layoutResourceId: Int? = null) : this(context, null, 0, layoutResourceId)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null) : this(context, attrs, 0, layoutResourceId)

    private var imageClose: View? = null
    private var imageMiniReplay: View? = null
    private var imageShare: View? = null
    private var layoutNormal: View? = null
    /**
     * Holds the resolved layout id; stays 0 until `init` runs and is what `getLayoutResourceId`
     * returns.
     */
    private var layoutResourceId = 0

    private var recyclerRecommend: ViewGroup? = null

    private var textReplay: View? = null

    private var marginItemDecoration: KTVMarginItemDecoration? = null
    private var recommendListAdapter: KTVRecommendListAdapter? = null

    /**
     * Not a screen width: this is the horizontal scroll distance over which the replay text fades
     * out.
     */
    private var screenWidth = 0

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the view fields; otherwise their null initializers would wipe out what `init` assigns.
     */
    init {
        // Example: padding 20px on a 1080px screen gives 20 + 108 = 128, so the fade distance is
        // 64px.
        val widthDiff = resources.getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_left) + getScreenWidth(context) / 10
        screenWidth = (widthDiff * .5).toInt()
        init(context, layoutResourceId)
    }

    override fun fullScreen() {
        imageMiniReplay?.gone()
        layoutNormal?.visible()
        updateRecyclerViewLocation()
    }

    override fun getLayoutResourceId(): Int {
        return layoutResourceId
    }

    /**
     * Does not reposition views, unlike `fullScreen` and `normalize`.
     */
    override fun minimalize() {
        imageMiniReplay?.visible()
        layoutNormal?.gone()
    }

    override fun normalize() {
        imageMiniReplay?.gone()
        layoutNormal?.visible()
        updateRecyclerViewLocation()
    }

    override fun onChangedRecommendedVideoList(list: List<ClipLink>) {
        recommendListAdapter?.setItems(list)
        updateRecyclerViewLocation()
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        imageClose?.setVisible(visible)
    }

    override fun onChangedVisibleRecommendedVideoList(visible: Boolean) {
        // While the mini replay button is showing, the request is ignored and the list keeps its
        // current visibility.
        if (imageMiniReplay?.visibility != View.VISIBLE) {
            recyclerRecommend?.setVisible(visible)
        }
        updateRecyclerViewLocation()
    }

    override fun onChangedVisibleReplayButton(visible: Boolean) {
        textReplay?.setVisible(visible)
        updateRecyclerViewLocation()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateRecyclerViewLocation()
    }

    private fun init(context: Context, layoutResourceId: Int?) {
        this.layoutResourceId = layoutResourceId ?: R.layout.ktv_player_vod_finish_layout
        // Inflates with this view as parent, so the layout's views become children and the
        // `findViewById` calls below search them.
        inflate(context, this.layoutResourceId, this)
        layoutNormal = findViewById(R.id.ktv_layout_normal)
        imageClose = findViewById(R.id.ktv_image_close)
        imageClose?.let {
            it.clickWithDebounce {
                listener?.onCloseButtonClick()
            }
        }
        imageMiniReplay = findViewById(R.id.ktv_btn_mini_replay)
        imageMiniReplay?.clickWithDebounce {
            listener?.onReplayButtonClick()
        }
        textReplay = findViewById(R.id.ktv_text_replay)
        textReplay?.clickWithDebounce {
            listener?.onReplayButtonClick()
        }
        imageShare = findViewById(R.id.ktv_image_share)
        imageShare?.clickWithDebounce {
            listener?.onShareButtonClick()
        }
        recyclerRecommend = findViewById(R.id.ktv_recycler_recommend)
        (recyclerRecommend as? RecyclerView)?.apply {
            val paddingLeft = getDimenToPixel(context, R.dimen.completion_fullscreen_recommend_pager_padding_left)
            val itemPaddingRight = getDimenToPixel(context, R.dimen.completion_recommend_pager_item_padding_right)
            val paddingRight = getDimenToPixel(context, R.dimen.completion_recommend_pager_padding_right)
            marginItemDecoration = KTVMarginItemDecoration(paddingLeft, paddingRight, itemPaddingRight, false)
            adapter = KTVRecommendListAdapter(object : KTVRecommendListAdapter.Listener {
                override fun onClickRecommend(clipLink: ClipLink?) {
                    clipLink?.let { listener?.onRecommendClipClick(it) }
                }

                override fun onItemViewableImpression(url: String) {
                    listener?.onRecommendItemViewableImpression(url)
                }
            }).also { recommendListAdapter = it }
            // Non-null here because it was assigned a few lines above.
            addItemDecoration(marginItemDecoration as RecyclerView.ItemDecoration)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val scrolledX = recyclerView.computeHorizontalScrollOffset()
                    // Fraction of the fade distance scrolled, capped at 1; with a 64px distance,
                    // 32px of scroll gives 0.5 and the text alpha becomes 0.5.
                    val moved = min(1f, scrolledX.toFloat() / screenWidth)
                    // In full screen the replay text stays fully opaque
                    var replayAlpha = 1f
                    if (screenMode != KakaoTVEnums.ScreenMode.FULL) {
                        replayAlpha = 1f - moved
                    }
                    textReplay?.alpha = replayAlpha
                    // Whichever view is on top takes touches. While the text is mostly opaque it
                    // stays above the list. Once it fades below 0.7 the list is brought over it.
                    // In full screen alpha stays 1, so the text always stays on top.
                    if (replayAlpha >= 0.7) {
                        textReplay?.bringToFront()
                    } else {
                        recyclerRecommend?.bringToFront()
                    }
                }
            })
        }
        // A click listener makes this layout clickable, so taps on empty areas are consumed here
        // instead of reaching views behind it.
        setOnClickListener { }
    }

    fun updateRecyclerViewLocation() {
        // First branch: full screen, or no list, or list not visible. The replay text and the list
        // are stacked in these cases. The else branch covers a visible list outside full screen,
        // where the list spans the full height and the replay text sits over its start.
        if (screenMode == KakaoTVEnums.ScreenMode.FULL || recyclerRecommend == null || recyclerRecommend?.visibility != VISIBLE) {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val replayView = textReplay
            replayView?.run {
                (replayView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    // In landscape with a visible list the text sits just above the list; in every
                    // other case it is pinned to the parent's bottom.
                    if (isLandscape && recyclerRecommend?.visibility == VISIBLE) {
                        bottomToTop = recyclerRecommend?.id ?: UNSET
                        bottomToBottom = UNSET
                        endToEnd = PARENT
                    } else {
                        bottomToTop = UNSET
                        bottomToBottom = PARENT
                        endToEnd = PARENT
                    }
                    replayView.layoutParams = this
                }
            }
            recyclerRecommend?.run {
                (recyclerRecommend?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    // Landscape pins the list to the bottom with a bottom margin; portrait places
                    // it under the replay text with a top margin.
                    if (isLandscape) {
                        topToTop = UNSET
                        topToBottom = UNSET
                        bottomToBottom = PARENT
                        topMargin = 0
                        bottomMargin = resources.getDimensionPixelOffset(R.dimen.completion_recycler_view_bottom_margin)
                    } else {
                        topToTop = UNSET
                        topToBottom = R.id.ktv_text_replay
                        bottomToBottom = UNSET
                        topMargin = resources.getDimensionPixelOffset(R.dimen.completion_recycler_view_top_margin)
                        bottomMargin = 0
                    }
                    height = resources.getDimensionPixelOffset(R.dimen.completion_recommend_item_height_full)
                    recyclerRecommend?.layoutParams = this
                }
            }
            marginItemDecoration?.run {
                // Both ends get the same full-screen padding here, unlike the else branch.
                firstMargin = resources.getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left)
                lastMargin = resources.getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left)
            }
        } else {
            textReplay?.run {
                (textReplay?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    bottomToTop = UNSET
                    bottomToBottom = PARENT
                    endToEnd = if (recyclerRecommend?.visibility == VISIBLE) UNSET else PARENT
                    // Measured with UNSPECIFIED specs so `measuredWidth` is current before the
                    // next layout pass; the decoration's first margin below reads it.
                    textReplay?.measure(
                        MeasureSpec.makeMeasureSpec(this@PlayerVodFinishLayout.measuredWidth, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(this@PlayerVodFinishLayout.measuredHeight, MeasureSpec.UNSPECIFIED)
                    )
                    textReplay?.layoutParams = this
                }
            }
            recyclerRecommend?.run {
                (recyclerRecommend?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    // Top and bottom both attach to the parent, so the list is centred vertically
                    // at its normal item height.
                    topToTop = PARENT
                    topToBottom = UNSET
                    bottomToBottom = PARENT
                    topMargin = 0
                    bottomMargin = 0
                    height = resources.getDimensionPixelOffset(R.dimen.completion_recommend_item_height_normal)
                    recyclerRecommend?.layoutParams = this
                }
            }
            marginItemDecoration?.run {
                // The first item is offset by the replay text's width, so it starts beside the
                // text instead of under it. If the text was never measured, the value is 0.
                firstMargin = textReplay?.measuredWidth ?: 0
                lastMargin = resources.getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_top)
            }
        }
        // The decoration margins changed in place, so the adapter is notified so items pick up the
        // new offsets. `requestLayout` then applies the rewritten layout params.
        recommendListAdapter?.notifyDataSetChanged()
        requestLayout()
    }
}
