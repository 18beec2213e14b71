/*
 * Draws a row of page dots for a RecyclerView carousel of ad slots and reserves room for them
 * under each item. getItemOffsets and getSlotSpan report that room, which is non-zero only for
 * BelowMedia with more than one item. On each onDrawOver, activeIndex is refreshed from the grid
 * layout manager when scrolling is idle. A new IndicatorDrawer then measures the dots and finds
 * its origin from the tallest slot or a default position. It paints all inactive dots, then the
 * larger active dot, in colors chosen by placement and, below the media, by dark mode.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.Size
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.MediaPlacement
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.max

internal open class IndicatorDecoration(
    private val resolvedTheme: ResolvedTheme,
    private val styleOptions: StyleOptions
) : RecyclerView.ItemDecoration(), NativeSlotListener {

    /**
     * Keeps every style default and chooses only the placement.
     */
    internal constructor(
        resolvedTheme: ResolvedTheme,
        indicatorVerticalPosition: MediaPlacement
    ) : this(resolvedTheme, StyleOptions(indicatorVerticalPosition))

    /**
     * One Paint serves every frame; draw switches its color between inactive and active dots, so
     * the last color set stays on it between frames.
     */
    internal val paint = Paint().also {
        it.strokeCap = Paint.Cap.ROUND
        it.style = Paint.Style.FILL
        it.isAntiAlias = true
    }

    /**
     * Index of the highlighted dot. At -1 no dot is highlighted until an idle frame under a
     * GridLayoutManager sets it. The value is kept across frames, so a frame drawn mid-scroll
     * shows the last settled position.
     */
    internal var activeIndex: Int = -1

    /**
     * Dots drawn on the media use the overlay colors whatever the theme; below the media, the
     * resolved theme picks dark or light.
     */
    private fun resolveColorOptions(context: Context): ColorOptions {
        return when (styleOptions.indicatorVerticalPosition) {
            MediaPlacement.BelowMedia -> {
                if (resolvedTheme.isDarkMode(context)) {
                    styleOptions.darkColors
                } else {
                    styleOptions.lightColors
                }
            }
            MediaPlacement.OnMedia -> styleOptions.overlayColors
        }
    }

    /**
     * A single slot shows no indicator, so it needs no extra span.
     */
    override fun getSlotSpan(parent: RecyclerView, slots: List<TemplateSlotView>): Int {
        return if (slots.size > 1) computeIndicatorHeight(parent) else 0
    }

    private fun maxIndicatorSize(indicatorSize: Int, activeIndicatorSize: Int) =
        max(indicatorSize, activeIndicatorSize)

    /**
     * Below the media the height is the margin plus the larger of the two dot sizes, e.g. 8 px +
     * max(6, 10) = 18 px. On the media the dots overlap content, so 0 is returned.
     */
    private fun computeIndicatorHeight(parent: RecyclerView): Int {
        return when (styleOptions.indicatorVerticalPosition) {
            MediaPlacement.BelowMedia -> {
                val topMargin =
                    parent.context.resources.getDimensionPixelSize(styleOptions.indicatorTopMargin)
                val indicatorSize =
                    parent.context.resources.getDimensionPixelSize(
                        styleOptions.indicatorSize
                    )
                val activeIndicatorSize =
                    parent.context.resources.getDimensionPixelSize(styleOptions.activeIndicatorSize)
                topMargin + maxIndicatorSize(indicatorSize, activeIndicatorSize)
            }
            else -> 0
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing adapter counts as zero items, so no inset is added.
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount > 1) {
            // This applies to every child alike; with OnMedia the value is 0.
            outRect.bottom = computeIndicatorHeight(parent)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount > 1) {
            val layoutManager = parent.layoutManager as? GridLayoutManager
            // The index is sampled only while idle, so during a scroll the previous index is kept.
            // Other layout managers never update activeIndex.
            if (layoutManager != null && parent.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                activeIndex = layoutManager.findFirstVisibleItemPosition()
            }
            // A fresh drawer is built each frame, so sizes and origin follow the current parent
            // size and adapter.
            IndicatorDrawer(parent, itemCount).draw(canvas)
        }
    }

    /**
     * Dimension and color resources for the indicator; everything except the placement has a
     * default.
     */
    data class StyleOptions(
        val indicatorVerticalPosition: MediaPlacement,
        @DimenRes val indicatorSize: Int = R.dimen.gfp__ad__indicator_size,
        @DimenRes val activeIndicatorSize: Int = R.dimen.gfp__ad__active_indicator_size,
        @DimenRes val spaceBetweenIndicator: Int = R.dimen.gfp__ad__space_between_indicator,
        @DimenRes val indicatorTopMargin: Int = R.dimen.gfp__ad__indicator_below_media_margin,
        @DimenRes val indicatorBottomMargin: Int = R.dimen.gfp__ad__indicator_above_cta_margin,
        val lightColors: ColorOptions = ColorOptions.LIGHT,
        val darkColors: ColorOptions = ColorOptions.DARK,
        val overlayColors: ColorOptions = ColorOptions.AUTO_TRANSITION
    )

    /**
     * A pair of color resources, resolved through ContextCompat at draw time.
     */
    data class ColorOptions(
        @ColorRes val activeColor: Int,
        @ColorRes val inactiveColor: Int
    ) {
        companion object {
            val LIGHT = ColorOptions(
                R.color.gfp__ad__recycler_view_active_indicator_color_light,
                R.color.gfp__ad__recycler_view_inactive_indicator_color_light
            )
            val DARK = ColorOptions(
                R.color.gfp__ad__recycler_view_active_indicator_color_dark,
                R.color.gfp__ad__recycler_view_inactive_indicator_color_dark
            )
            val AUTO_TRANSITION = ColorOptions(
                R.color.gfp__ad__recycler_view_auto_transition_active_indicator_color,
                R.color.gfp__ad__recycler_view_auto_transition_inactive_indicator_color
            )
        }
    }

    /**
     * Resolves pixel sizes for one frame. Properties initialize in declaration order, so
     * contentSize and origin must stay below the sizes they read.
     */
    inner class IndicatorDrawer(parent: RecyclerView, private val itemCount: Int) {
        private val context: Context = parent.context
        val indicatorSize: Int =
            context.resources.getDimensionPixelSize(styleOptions.indicatorSize)
        val activeIndicatorSize =
            context.resources.getDimensionPixelSize(styleOptions.activeIndicatorSize)
        private val maxSize: Int = maxIndicatorSize(indicatorSize, activeIndicatorSize)
        val spacing: Int =
            context.resources.getDimensionPixelSize(styleOptions.spaceBetweenIndicator)
        private val topMargin =
            context.resources.getDimensionPixelSize(styleOptions.indicatorTopMargin)
        private val bottomMargin =
            context.resources.getDimensionPixelSize(styleOptions.indicatorBottomMargin)
        val contentSize: Size = computeContentSize(itemCount)
        val origin: PointF = resolveOrigin(parent)

        /**
         * Walks right from origin.x, where each dot takes its own width plus spacing and the
         * active dot is wider. With origin 100, sizes 6 and 10, spacing 4 and active index 1, the
         * centers are 103, 115 and 127.
         */
        private fun computeCenters(): List<Float> {
            var current = origin.x
            return List(itemCount) {
                val size = if (it == activeIndex) activeIndicatorSize else indicatorSize
                val center = size / 2f + current
                current += size + spacing
                center
            }
        }

        private fun computeContentSize(itemCount: Int): Size {
            // Counts one dot at the active size plus every other dot with its gap. With 3 items,
            // sizes 6 and 10 and spacing 4, the width is 10 + 2 × 10 = 30. Zero items is clamped,
            // so the width never drops below the active size.
            val content = (itemCount - 1).coerceAtLeast(0)
            val width = activeIndicatorSize + content * (indicatorSize + spacing)
            return Size(width, maxSize)
        }

        fun draw(canvas: Canvas) {
            // All dots share one vertical center, set in the middle of the taller dot size.
            val y = origin.y + (maxSize / 2f)
            val centers = computeCenters()
            val colorOptions = resolveColorOptions(context)
            // An inactive dot is painted at every position, including the active one, which the
            // larger active dot then covers.
            paint.color = ContextCompat.getColor(context, colorOptions.inactiveColor)
            centers.forEach { center ->
                canvas.drawCircle(center, y, indicatorSize / 2f, paint)
            }
            // The highlight is skipped when activeIndex is -1 or past the current item count.
            if (activeIndex in centers.indices) {
                paint.color = ContextCompat.getColor(context, colorOptions.activeColor)
                canvas.drawCircle(centers[activeIndex], y, activeIndicatorSize / 2f, paint)
            }
        }

        /**
         * Asks the tallest slot of the adapter's slot grid where the indicator goes.
         */
        private fun computeSlotOrigin(parent: RecyclerView): PointF? {
            // This is null when the adapter is not a NativeAdSlotAdapter, has no grid, has no item
            // sizes, or the size list is empty.
            val template = (parent.adapter as? NativeAdSlotAdapter)
                ?.getSlotGrid()
                ?.let { slotGrid ->
                    slotGrid.getItemSizes()
                        ?.withIndex()
                        ?.maxByOrNull { it.value.height }
                        ?.index
                        ?.let {
                            slotGrid.getSlotAt(it)
                        }
                }
            // The area inside the RecyclerView's padding, in parent coordinates.
            val bounds = Rect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
            // Only vertical margins are passed; the left and right margins are zero.
            val margin = Rect(0, topMargin, 0, bottomMargin)
            return template?.getIndicatorPosition(bounds, contentSize, margin, parent)
        }

        private fun computeDefaultOrigin(parent: RecyclerView): PointF {
            // Centers the row horizontally, e.g. a width of 300 with content 30 gives x = 135.
            val x = (parent.width - contentSize.width) / 2f
            val baseY = parent.height - parent.paddingBottom
            // Measured from the padded bottom edge. With height 500 and padding 20, BelowMedia
            // with topMargin 8 gives y = 488. OnMedia with a content height of 10 and bottomMargin
            // 12 gives 480 − 22 = 458.
            val y = baseY + when (styleOptions.indicatorVerticalPosition) {
                MediaPlacement.BelowMedia -> topMargin
                MediaPlacement.OnMedia -> -(contentSize.height + bottomMargin)
            }

            return PointF(x.toFloat(), y.toFloat())
        }

        /**
         * Resolves the top-left point of the indicator area, from the tallest slot or else
         * from the default position.
         */
        private fun resolveOrigin(parent: RecyclerView): PointF {
            return computeSlotOrigin(parent) ?: computeDefaultOrigin(parent)
        }
    }
}
