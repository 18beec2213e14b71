/*
 * Draws a row of page indicators over a horizontally paging RecyclerView and drives its automatic
 * page advance. A ValueAnimator runs a progress fraction from 0 to 1, invalidating the list on
 * each frame. When the animator finishes, the list is smooth-scrolled to the next item, and
 * reaching idle starts the timer again until the last item sets AUTO_SCROLL_COMPLETED. A scroll
 * listener pauses the timer on drag and switches to USER_SCROLL once a drag settles on a different
 * snap position. On each onDrawOver, a renderer chosen by scrollState paints the dots, and the
 * bounds it records are served as accessibility nodes through getDecorations.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.toRect
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor

class IndicatorDecoration2(
    private val context: Context,
    private val styleOptions: StyleOptions = StyleOptions(),
    private val autoTransitionOptions: AutoTransitionOptions = AutoTransitionOptions(),
    private val progressAnimationOptions: ProgressAnimationOptions = ProgressAnimationOptions(),
) : RecyclerView.ItemDecoration(), NativeSlotListener {

    /**
     * Holds resource ids, not pixel values; IndicatorRenderer resolves them through the context
     * each time a renderer is built, which happens on every draw.
     */
    data class StyleOptions(
        @DimenRes val indicatorSize: Int = R.dimen.gfp__ad__indicator_size,
        @DimenRes val userScrollActiveIndicatorSize: Int = R.dimen.gfp__ad__active_indicator_size,
        @DimenRes val spaceBetweenIndicator: Int = R.dimen.gfp__ad__space_between_indicator,
        @DimenRes val activeWidth: Int = R.dimen.gfp__ad__recycler_view_auto_transition_active_indicator_width,
        @DimenRes val bottomMargin: Int = R.dimen.gfp__ad__recycler_view_auto_transition_indicator_bottom_margin,
        @ColorRes val activeColor: Int = R.color.gfp__ad__recycler_view_auto_transition_active_indicator_color,
        @ColorRes val inactiveColor: Int = R.color.gfp__ad__recycler_view_auto_transition_inactive_indicator_color,
    )

    /**
     * Governs the smooth scroll between pages; duration is in milliseconds and both values go
     * straight to smoothScrollBy.
     */
    data class AutoTransitionOptions(
        val duration: Int = 600,
        val interpolator: Interpolator = PathInterpolator(0.65f, 0f, 0.35f, 1f),
    )

    /**
     * Governs the per-page progress animation; when it finishes, the list moves to the next page.
     */
    data class ProgressAnimationOptions(
        val duration: Int = 3000,
        val interpolator: Interpolator = LinearInterpolator(),
    )

    /**
     * Chooses the renderer and whether the timer keeps running; nothing in this class moves the
     * state out of USER_SCROLL once it is set.
     */
    enum class ScrollState {
        AUTO_SCROLL_ONGOING,
        AUTO_SCROLL_COMPLETED,
        USER_SCROLL
    }

    // Internal State
    private var smoothScrolling = false
    var scrollState = ScrollState.AUTO_SCROLL_ONGOING
    /**
     * Set when a drag begins in an auto state and cleared on the next idle; onUserScroll may
     * change the mode only while it is true.
     */
    var userDragging = false
    /**
     * Snap position recorded at drag start (NO_POSITION otherwise); onDrawOver uses it as the
     * highlighted page in auto states, so the dot does not jump while the finger moves.
     */
    var targetPosition: Int = -1
    /**
     * Progress timer for the current page; it is paused on drag, resumed or recreated by
     * startAutoScroll, and cancelled when the user takes over.
     */
    var animator: ValueAnimator? = null

    /**
     * Last value from the animator (0 to 1); AutoTransitionRenderer grows the active fill of the
     * current page by it.
     */
    var animatedFraction: Float = 0f
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Set on the first onDrawOver for a new parent; it lets onDetached restart the timer.
     */
    var recyclerView: RecyclerView? = null

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // IDLE settles the state, DRAGGING pauses the timer, and SETTLING only checks whether
            // the drag changed page.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Runs before userDragging is cleared, so a drag that ends on another snap
                    // position still switches to USER_SCROLL.
                    onUserScroll(recyclerView)
                    if (userDragging) userDragging = false
                    // Restarts the timer only when the list rests on a snapped page (distance
                    // under 1px) or after our own smooth scroll, whose idle may arrive short of
                    // the snap point.
                    if (abs(getSnapDistance(recyclerView)) < 1 || smoothScrolling) {
                        targetPosition = RecyclerView.NO_POSITION
                        smoothScrolling = false
                        if (scrollState == ScrollState.AUTO_SCROLL_ONGOING) {
                            snapToNearestItem(recyclerView)
                        }
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (scrollState != ScrollState.USER_SCROLL) {
                        animator?.pause()
                        userDragging = true
                        // The snap baseline for this drag; with no LinearLayoutManager it becomes
                        // NO_POSITION, so any snap position found later counts as a page change.
                        targetPosition = getLinearLayoutManager(recyclerView)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    }
                }
                else -> onUserScroll(recyclerView)
            }
        }

        /**
         * Called on idle while auto-scrolling, then restarts or resumes the timer.
         */
        private fun snapToNearestItem(recyclerView: RecyclerView) {
            val linearLayoutManager = getLinearLayoutManager(recyclerView) ?: return
            val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
            val firstItem = linearLayoutManager.findViewByPosition(firstVisible) ?: return
            
            // A negative left means the first visible item is partly scrolled off, so the list
            // jumps to the following item before the timer runs.
            if (firstItem.left < 0) {
                recyclerView.scrollToPosition(firstVisible + 1)
            }
            startAutoScroll(recyclerView)
        }

        /**
         * Drops out of auto mode for good when a drag moved the snap view away from the page
         * recorded at drag start; cancelling makes the animator's end callback see a fraction
         * below 1 and skip the page advance.
         */
        private fun onUserScroll(recyclerView: RecyclerView) {
            if (userDragging) {
                val currentPosition = getSnapPosition(recyclerView)
                if (currentPosition != targetPosition) {
                    scrollState = ScrollState.USER_SCROLL
                    animator?.cancel()
                }
            }
        }
    }
    private val scrollListener = ScrollListener()

    /**
     * Indicator rectangles from the last draw, in parent coordinates, one per item; they are empty
     * until the first draw with more than one item.
     */
    private var bounds: List<RectF> = emptyList()

    private val enabled = true

    override fun isSlotDismissible(): Boolean = enabled

    /**
     * Cancels the timer outright; a cancelled animator cannot be resumed, so a later
     * startAutoScroll builds a new one.
     */
    override fun onAttached() {
        animator?.cancel()
    }

    /**
     * Restarts the timer only in the auto state when an animator exists but is not running, for
     * example after cancellation.
     */
    override fun onDetached() {
        if (scrollState == ScrollState.AUTO_SCROLL_ONGOING) {
            val anim = animator
            if (anim != null && !anim.isRunning) {
                recyclerView?.let { startAutoScroll(it) }
            }
        }
    }

    /**
     * Builds one accessibility host per indicator drawn in the last pass, with indexes matching
     * item positions.
     */
    override fun getDecorations(): Collection<AccessibilityHost> {
        return bounds.mapIndexed { index, rect ->
            IndicatorNode(index, rect)
        }
    }

    private inner class IndicatorNode(
        private val index: Int,
        private val bounds: RectF,
    ) : AccessibilityHost {
        override fun getVirtualBounds(): RectF = bounds

        /**
         * Announces the 1-based page number, for example "2" for index 1, and reports the drawn
         * rectangle rounded to whole pixels.
         */
        override fun initializeNode(node: AccessibilityNodeInfoCompat) {
            node.contentDescription = context.getString(
                R.string.gfp__ad__recycler_view_auto_transition_indicator_description,
                index + 1
            )
            node.setBoundsInParent(getVirtualBounds().toRect())
            node.isFocusable = true
        }

        /**
         * Returns false for every action, so the nodes can be focused and read but not activated.
         */
        override fun performAction(
            action: Int,
            arguments: Bundle?
        ): Boolean = false
    }

    /**
     * Scrolls by a pixel distance, not to an adapter position, so the custom interpolator and
     * duration apply.
     */
    private fun smoothScrollToPosition(recyclerView: RecyclerView, targetPosition: Int) {
        val linearLayoutManager = getLinearLayoutManager(recyclerView) ?: return
        val currentFirst = linearLayoutManager.findFirstVisibleItemPosition()
        if (currentFirst == RecyclerView.NO_POSITION) return

        val firstVisibleItem = linearLayoutManager.findViewByPosition(currentFirst) ?: return
        val targetViewInCurrentPositionLayout = linearLayoutManager.findViewByPosition(targetPosition)

        // If the target is laid out, its real offset from the first item is used; otherwise the
        // distance is estimated as item count times width, for example from 2 to 3 with 300px
        // items giving 300px.
        val sumAsGreaterDirection = if (targetViewInCurrentPositionLayout != null) {
            targetViewInCurrentPositionLayout.left - firstVisibleItem.left
        } else {
            (targetPosition - currentFirst) * firstVisibleItem.width
        }

        // Zero distance means already there; smoothScrolling stays false, so the idle branch needs
        // the snap check instead.
        if (sumAsGreaterDirection != 0) {
            smoothScrolling = true
            recyclerView.smoothScrollBy(
                sumAsGreaterDirection,
                0,
                autoTransitionOptions.interpolator,
                autoTransitionOptions.duration
            )
        }
    }

    /**
     * Swaps the listener from the stored RecyclerView to rv; removing first prevents a duplicate
     * listener on the same view.
     */
    private fun attachTo(rv: RecyclerView?) {
        recyclerView?.removeOnScrollListener(scrollListener)
        rv?.addOnScrollListener(scrollListener)
    }

    /**
     * A timer paused by a drag resumes where it stopped; otherwise any old timer is cancelled and
     * a fresh 0-to-1 run starts.
     */
    private fun startAutoScroll(rv: RecyclerView) {
        if (animator?.isPaused == true) {
            animator?.resume()
        } else {
            animator?.cancel()
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = progressAnimationOptions.duration.toLong()
                this.interpolator = progressAnimationOptions.interpolator
                addUpdateListener { updateAnimatedFraction(rv, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // A cancel also fires onAnimationEnd; a fraction below 1 means the run did
                        // not finish, so the page must not advance.
                        if (animatedFraction < 1f) return // animation canceled
                        val manager = getLinearLayoutManager(rv) ?: return
                        // Advances relative to the first visible item; on the last item, no scroll
                        // happens and the state becomes COMPLETED, so nothing restarts the timer.
                        val next = manager.findFirstVisibleItemPosition() + 1
                        if (next < manager.itemCount) {
                            smoothScrollToPosition(rv, next)
                        } else {
                            scrollState = ScrollState.AUTO_SCROLL_COMPLETED
                        }
                    }
                })
                start()
            }.also {
                animator = it
            }
        }
    }

    /**
     * Each frame reads scroll geometry, picks the highlighted page, and delegates painting to a
     * renderer.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, rstate: RecyclerView.State) {
        super.onDrawOver(canvas, parent, rstate)

        // The first draw on a new parent wires up the listener and starts the timer; posting
        // defers the start until this draw pass ends.
        if (recyclerView != parent) {
            recyclerView = parent
            if (scrollState == ScrollState.AUTO_SCROLL_ONGOING) {
                attachTo(parent)
                parent.post { startAutoScroll(parent) }
            }
        }

        val itemCount = parent.adapter?.itemCount ?: 0
        // A single item or none gets no indicators, and bounds keep their previous value.
        if (itemCount <= 1) return

        val manager = getLinearLayoutManager(parent) ?: return
        val currentPosition = manager.findFirstVisibleItemPosition()
        if (currentPosition == RecyclerView.NO_POSITION) return

        val currentView = manager.findViewByPosition(currentPosition) ?: return
        // Fraction of the first visible item scrolled off to the left, for example left -150 with
        // width 300 giving 0.5.
        val scrollOffset = -currentView.left.toFloat() / currentView.width

        // Falls back to the first visible item when no position is known
        val offsetIndex = when (scrollState) {
            ScrollState.USER_SCROLL -> getSnapPosition(parent)
            ScrollState.AUTO_SCROLL_ONGOING,
            ScrollState.AUTO_SCROLL_COMPLETED,
            -> targetPosition
        }.takeIf { it != RecyclerView.NO_POSITION } ?: currentPosition

        // The offset is rebased on the highlighted page: with first visible 2, offset 0.5 and page
        // 3, it becomes 0.5 - 1 = -0.5, meaning the neighbour is on the left.
        drawIndicators(canvas, parent, itemCount, offsetIndex, scrollOffset - (offsetIndex - currentPosition))
    }

    private fun drawIndicators(
        canvas: Canvas,
        parent: RecyclerView,
        itemCount: Int,
        currentPage: Int,
        scrollOffset: Float
    ) {
        // COMPLETED keeps the auto style; only USER_SCROLL uses the enlarged-dot style.
        val renderer = if (scrollState != ScrollState.USER_SCROLL) {
            AutoTransitionRenderer(canvas, parent, itemCount, currentPage, scrollOffset)
        } else {
            UserScrollRenderer(canvas, parent, itemCount, currentPage, scrollOffset)
        }
        renderer.drawIndicators()
    }

    /**
     * Auto style: the current page is a pill filled by timer progress and shrinks toward a dot as
     * the list scrolls, while the neighbour grows.
     */
    private inner class AutoTransitionRenderer(
        canvas: Canvas,
        parent: RecyclerView,
        itemCount: Int,
        currentPage: Int,
        scrollOffset: Float
    ) : IndicatorRenderer(canvas, parent, itemCount, currentPage, scrollOffset) {
        override fun getPositionX(currentX: Float): Float {
            // Drops from 1 to 0 as the list scrolls away from the current page, so the pill
            // shrinks from activeWidth to baseSize; for example, 20px active and 6px base at
            // progress 0.25 give 16.5px.
            val fraction = 1f - progress
            val adjSize = fraction * (getIndicatorWidth() - baseSize).toFloat() + baseSize.toFloat()

            drawIndicatorShape(canvas, currentX, centerPoint.y, adjSize, inactiveColor, null)
            // The active fill grows with the timer from baseSize to the current width and fades
            // with fraction; with 16.5px and animatedFraction 0.5 it spans 11.25px.
            drawIndicatorShape(canvas, currentX, centerPoint.y, (adjSize - baseSize) * animatedFraction + baseSize.toFloat(), activeColor, fraction)

            return adjSize
        }

        /**
         * The neighbour page mirrors the current one, widening from baseSize toward activeWidth
         * and showing an active dot whose alpha equals progress.
         */
        override fun getPositionXOffset(currentX: Float): Float {
            val adjSize = progress * (getIndicatorWidth() - baseSize).toFloat() + baseSize.toFloat()
            drawIndicatorShape(canvas, currentX, centerPoint.y, adjSize, inactiveColor, null)
            drawCircle(canvas, currentX, centerPoint.y, activeColor, progress)
            return adjSize
        }
    }

    /**
     * Manual style: the highlighted page is a larger solid circle, and the neighbour stays a plain
     * inactive dot.
     */
    private inner class UserScrollRenderer(
        canvas: Canvas,
        parent: RecyclerView,
        itemCount: Int,
        currentPage: Int,
        scrollOffset: Float
    ) : IndicatorRenderer(canvas, parent, itemCount, currentPage, scrollOffset) {
        /**
         * Also used as the total-width term, so centring accounts for the larger dot.
         */
        private val s = userScrollActiveIndicatorSizePx
        override fun getIndicatorWidth(): Int = s
        /**
         * Only the highlighted page reports the larger height, which keeps its accessibility
         * bounds matching the drawn circle.
         */
        override fun getIndicatorHeight(index: Int): Int = if (index == currentPage) s else indicatorSizePx
        override fun getPositionX(currentX: Float): Float {
            drawCircle(canvas, currentX, centerPoint.y, activeColor, size = userScrollActiveIndicatorSizePx)
            return s.toFloat()
        }

        override fun getPositionXOffset(currentX: Float): Float {
            return drawInactiveIndicator(currentX)
        }
    }

    /**
     * Stores the frame value and forces a redraw so the fill tracks the timer.
     */
    private fun updateAnimatedFraction(view: RecyclerView, animator: ValueAnimator) {
        animatedFraction = animator.animatedValue as Float
        view.invalidate()
    }

    /**
     * Returns null for other layout managers, which makes most callers bail out.
     */
    private fun getLinearLayoutManager(recyclerView: RecyclerView) = recyclerView.layoutManager as? LinearLayoutManager

    /**
     * Finds the SnapHelper by its role as the fling listener; any other fling listener yields
     * null.
     */
    private fun getSnapHelper(recyclerView: RecyclerView) = (recyclerView.onFlingListener as? SnapHelper)

    /**
     * Horizontal component of the distance to the snap point, or 0 when no manager, helper or snap
     * view exists.
     */
    private fun getSnapDistance(recyclerView: RecyclerView): Int {
        val manager = getLinearLayoutManager(recyclerView) ?: return 0
        return getSnapHelper(recyclerView)?.calculateDistanceToFinalSnap(
            manager,
            getSnapHelper(recyclerView)?.findSnapView(manager) ?: return 0
        )?.get(0) ?: 0
    }

    /**
     * Adapter position of the view the snap helper would settle on, or NO_POSITION.
     */
    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val manager = getLinearLayoutManager(recyclerView) ?: return RecyclerView.NO_POSITION
        return getSnapHelper(recyclerView)?.findSnapView(manager)
            ?.let { manager.getPosition(it) }
            ?: RecyclerView.NO_POSITION
    }

    /**
     * Built fresh for every frame, so dimensions, colours and the lazy layout values are computed
     * per draw.
     */
    private abstract inner class IndicatorRenderer(
        val canvas: Canvas,
        parent: RecyclerView,
        val itemCount: Int,
        val currentPage: Int,
        scrollOffset: Float
    ) {
        val indicatorSizePx = context.resources.getDimensionPixelSize(styleOptions.indicatorSize)

        val baseSize = indicatorSizePx
        val userScrollActiveIndicatorSizePx = context.resources.getDimensionPixelSize(styleOptions.userScrollActiveIndicatorSize)
        val indicatorSpacePx = context.resources.getDimensionPixelSize(styleOptions.spaceBetweenIndicator)
        val bottomMargin = context.resources.getDimensionPixelSize(styleOptions.bottomMargin)
        val activeColor = ContextCompat.getColor(context, styleOptions.activeColor)
        val inactiveColor = ContextCompat.getColor(context, styleOptions.inactiveColor)
        private val activeWidthPx = context.resources.getDimensionPixelSize(styleOptions.activeWidth)

        /**
         * Space taken by all non-highlighted dots and the gaps; for example, 3 items with a 6px
         * dot and 4px gap give 20px.
         */
        val totalLength: Int by lazy {
            baseSize * (itemCount - 1) + indicatorSpacePx * (itemCount - 1)
        }

        /**
         * Adds the highlighted indicator width, for example 20 + 20 = 40px for the row.
         */
        val totalWidth: Int by lazy {
            totalLength + getIndicatorWidth()
        }

        val centerSize: Size by lazy {
            Size(totalWidth, indicatorSizePx)
        }

        /**
         * Top-left corner of the row, computed lazily once per renderer.
         */
        val centerPoint: PointF by lazy {
            getIndicatorPosition(parent, bottomMargin, centerSize)
        }

        /**
         * Share of the transition toward the neighbour, clamped to 0..1.
         */
        val progress = scrollOffset.absoluteValue.coerceIn(0f, 1f)
        /**
         * Neighbour page index, rounded away from zero and clamped. Page 3 with -0.5 gives 2, and
         * 0.5 gives 4. At 0 it equals currentPage, so the neighbour branch never runs.
         */
        val offsetIndex = scrollOffset.let {
            when {
                it > 0 -> ceil(it)
                it < 0 -> floor(it)
                else -> 0f
            }.toInt().plus(currentPage).coerceIn(0, itemCount - 1)
        }

        protected open fun getIndicatorWidth() = activeWidthPx

        protected open fun getIndicatorHeight(index: Int) = indicatorSizePx

        /**
         * Centres an item of the given height on the row's line, for example a 10px dot on a 6px
         * row being shifted up 2px.
         */
        fun getVerticalOffset(height: Int) = centerPoint.y + (centerSize.height - height) / 2f

        protected abstract fun getPositionX(currentX: Float): Float

        protected abstract fun getPositionXOffset(currentX: Float): Float

        /**
         * Prefers the slot layout's placement and falls back to bottom-centred.
         */
        fun getIndicatorPosition(
            parent: RecyclerView,
            bottomMargin: Int,
            totalSize: Size
        ): PointF = getSnappedPosition(parent, bottomMargin, totalSize)
            ?: getCenteredPosition(parent, bottomMargin, totalSize)

        fun getSnappedPosition(
            parent: RecyclerView,
            bottomMargin: Int,
            totalSize: Size
        ): PointF? {
            // Applies only to NativeAdSlotAdapter with at least one item, and uses slot 0's
            // aspect-ratio case for placement.
            val adapter = parent.adapter as? NativeAdSlotAdapter
            val case: SlotNativeTemplateView.AspectRatioCase? = if (adapter?.itemCount?.compareTo(0)?.let { it > 0 } == true) {
                adapter.getSlotGrid()?.getSlotAt(0)
            } else null
            return case?.getIndicatorPosition(
                Rect().apply {
                    top = parent.paddingTop
                    left = parent.paddingLeft
                    right = (parent.width - parent.paddingRight)
                    bottom = (parent.height - parent.paddingBottom)
                },
                totalSize,
                Rect().apply {
                    bottom = bottomMargin
                },
                parent,
            )
        }

        /**
         * Centres horizontally and places the row bottomMargin above the bottom padding.
         */
        fun getCenteredPosition(
            parent: RecyclerView,
            bottomMargin: Int,
            totalSize: Size
        ): PointF = PointF(
            (parent.width - totalSize.width) / 2f,
            (parent.height - parent.paddingBottom - totalSize.height - bottomMargin).toFloat()
        )

        /**
         * Walks items left to right, letting each branch paint and report its width, then advances
         * by that width plus the gap.
         */
        fun drawIndicators() {
            val list = mutableListOf<RectF>()
            var currentX = centerPoint.x
            for (idx in 0 until itemCount) {
                // The current page takes precedence over the neighbour when both indexes match.
                val indicatorPositionX = when (idx) {
                    currentPage -> getPositionX(currentX)
                    offsetIndex -> getPositionXOffset(currentX)
                    else -> drawInactiveIndicator(currentX)
                }
                val height = getIndicatorHeight(idx)
                list.add(
                    RectF(
                        currentX,
                        getVerticalOffset(height),
                        currentX + indicatorPositionX,
                        getVerticalOffset(height) + height
                    )
                )
                currentX += indicatorPositionX + indicatorSpacePx
            }
            // Publishes rectangles for getDecorations, overwriting the previous frame.
            bounds = list
        }

        /**
         * Size sets the diameter, but the centre stays on the base row's midline, so larger dots
         * grow evenly up and down.
         */
        protected fun drawCircle(
            canvas: Canvas,
            x: Float,
            y: Float,
            @ColorInt color: Int,
            alpha: Float? = null,
            size: Int = indicatorSizePx,
        ) {
            paint.color = color
            withAlpha(canvas, alpha) {
                it.drawCircle(
                    x + size / 2f,
                    y + indicatorSizePx / 2f,
                    size / 2f,
                    paint
                )
            }
        }

        /**
         * Draws a pill when wider than a dot, with end radius half the height, and a plain dot
         * otherwise.
         */
        fun drawIndicatorShape(
            canvas: Canvas,
            x: Float,
            y: Float,
            width: Float,
            @ColorInt color: Int,
            alpha: Float? = null
        ) {
            paint.color = color
            withAlpha(canvas, alpha) {
                if (width > baseSize) {
                    val top = getVerticalOffset(indicatorSizePx)
                    it.drawRoundRect(RectF(x, top, x + width, top + indicatorSizePx), indicatorSizePx / 2f, indicatorSizePx / 2f, paint)
                } else {
                    drawCircle(it, x, y, color, alpha)
                }
            }
        }

        /**
         * Returns the width consumed, always baseSize, so drawIndicators can advance.
         */
        protected open fun drawInactiveIndicator(currentX: Float): Float {
            drawCircle(canvas, currentX, centerPoint.y, inactiveColor)
            return baseSize.toFloat()
        }

        /**
         * A non-null alpha draws into an offscreen layer at alpha × 255, for example 0.75 giving
         * 191. The finally block restores the canvas even if drawing throws.
         */
        protected fun withAlpha(canvas: Canvas, alpha: Float?, drawAction: (Canvas) -> Unit) {
            val layerId = alpha?.let { canvas.saveLayerAlpha(null, (it * 255).toInt()) }
            try {
                drawAction(canvas)
            } finally {
                layerId?.let { canvas.restoreToCount(it) }
            }
        }
    }

}
