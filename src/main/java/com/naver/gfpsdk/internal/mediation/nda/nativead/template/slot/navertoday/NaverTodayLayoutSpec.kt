/*
 * Computes the pixel geometry of one slot item from the space its parent offers and from the
 * combined title text. The item has a title band of one or two lines, a media card as wide as the
 * available width, and a call-to-action band at the bottom. The companion create reads the
 * parent's measured size, removes recycler view padding for a BasicSlotsView, and passes the
 * parent's left margin as an inset correction. Properties initialise top to bottom, so maxLines
 * and titleHeightPx exist before bottomOffsetPx, heightDp and aspectRatio call
 * getTotalBottomInsetPx. The view sizes its children from these values, and applyItemPath and
 * getIndicatorPosition use them to shape the outline and place the indicator.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.text.TextPaint
import android.util.Size
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.internal.mediation.nda.slots.BasicSlotsView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.dpToPixels
import unnamed.dpToPixelsAsFloat

internal class NaverTodayLayoutSpec(
    context: Context,
    maxWidthInPixels: Float,
    maxHeightInPixels: Float,
    parentHorizontalMarginInPixels: Int,
    titleText: String
) : SlotNativeTemplateView.AspectRatioCase {

    companion object COMPANION {
        private const val DEFAULT_BOTTOM_MARGIN_DP = 40f

        private const val DEFAULT_HORIZONTAL_PADDING_DP = 16f
        private const val DEFAULT_END_PADDING_DP = 16f
        private const val DEFAULT_TITLE_PADDING_DP = 16f
        private const val LINE_SPACING_DP = 3f

        private const val DEFAULT_SIDE_PADDING_DP = 16f
        private const val DEFAULT_TEXT_SPACING_DP = 14f
        private const val DEFAULT_SCREEN_WIDTH_DP = 393f

        private const val DEFAULT_ICON_SIZE_DP = 21f
        private const val DEFAULT_BOTTOM_SPACE_DP = 10f

        @JvmStatic
        fun create(viewGroup: ViewGroup, titleText: String): NaverTodayLayoutSpec {
            // Width falls through the measured width, then the screen width, then 393 dp in
            // pixels. Height takes the measured height even when it is 0, and the height checks
            // below then treat 0 as no limit.
            val context = viewGroup.context

            // ================ Width ===============================
            var availableWidthPx = viewGroup.measuredWidth.takeIf { it > 0 }
                ?: context.getScreenWidthInPixels()
                ?: dpToPixels(context, DEFAULT_SCREEN_WIDTH_DP)
            // ================ Height ===============================
            var availableHeightPx = viewGroup.measuredHeight
            // ================ Slot ================================
            (viewGroup as? BasicSlotsView)?.let {
                val slot = it
                val recyclerView = slot.recyclerView
                val horizontalInset = recyclerView.paddingLeft + recyclerView.paddingRight
                val verticalInset = recyclerView.paddingTop + recyclerView.paddingBottom
                // Padding is subtracted only from positive sizes, so an unmeasured height of 0
                // stays 0 instead of going negative; e.g. width 1080 with 24 px padding on each
                // side becomes 1032.
                if (availableWidthPx > 0) availableWidthPx -= horizontalInset
                if (availableHeightPx > 0) availableHeightPx -= verticalInset
            }

            return NaverTodayLayoutSpec(
                context,
                availableWidthPx.toFloat(),
                availableHeightPx.toFloat(),
                (viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                titleText
            )
        }
    }

    override val widthDp = pixelsToDpAsFloat(context, maxWidthInPixels)
    private val titlePaddingPx = dpToPixelsAsFloat(context, DEFAULT_TITLE_PADDING_DP)
    private val lineSpacingPx = dpToPixelsAsFloat(context, LINE_SPACING_DP)
    /**
     * The parent's margin already supplies part of the side padding, so it is taken off; at
     * density 3, 16 dp is 48 px, and with a 48 px parent margin the inset becomes 0.
     */
    val leftInsetPx = dpToPixels(context, DEFAULT_HORIZONTAL_PADDING_DP) - parentHorizontalMarginInPixels
    /**
     * The inset is removed on both sides; e.g. width 1032 with inset 48 gives 936.
     */
    val contentWidthPx = maxWidthInPixels.toInt() - (2 * leftInsetPx)

    private val iconSizePx = dpToPixelsAsFloat(context, DEFAULT_ICON_SIZE_DP)
    private val bottomSpacePx = dpToPixelsAsFloat(context, DEFAULT_BOTTOM_SPACE_DP)
    val maxWidthPx: Float = maxWidthInPixels
    val textSpacingPx = dpToPixelsAsFloat(context, DEFAULT_TEXT_SPACING_DP)
    val bottomMarginPx = dpToPixels(context, DEFAULT_BOTTOM_MARGIN_DP)
    val sidePaddingPx = dpToPixels(context, DEFAULT_HORIZONTAL_PADDING_DP)
    val endPaddingPx = dpToPixels(context, DEFAULT_END_PADDING_DP)
    private val cornerRadiusPx = context.resources
        .getDimensionPixelSize(R.dimen.gfp__ad__main_media_corner_radius)


    /**
     * ================ Number Of Lines ================================================
     */
    val maxLines: Int =
        if ((0 < maxHeightInPixels) && (maxHeightInPixels < (bottomMarginPx + (2 * iconSizePx) + bottomSpacePx + maxWidthInPixels))) {
            // The compact branch is taken only when a positive height limit is smaller than a
            // square media area plus bottom margin, two icon heights and bottom space; at density
            // 3 with width 1032 that threshold is 120 + 126 + 30 + 1032 = 1308 px.
            1
        } else {
            // Otherwise the title is wrapped to contentWidthPx on a fresh NasTextView and its line
            // count is capped at 2.
            NasTextView(context).run {
                val params = toTextMeasurementParams()
                val paintForMeasure = TextPaint().apply {
                    this.textSize = titlePaddingPx
                }
                // Only the paint, wrap width and line spacing are overridden; every other
                // measurement parameter comes from the NasTextView defaults.
                getTextLineCount(
                    params.copy(
                        paint = paintForMeasure,
                        maxWidthPx = contentWidthPx,
                        lineSpacingPx = lineSpacingPx
                    ),
                    titleText
                ).coerceAtMost(2)
            }
        }

    /**
     * ================ Title Height ====================================================
     */
    val titleHeightPx: Float =
        if (0 < maxHeightInPixels && maxHeightInPixels < bottomMarginPx + 2 * iconSizePx + bottomSpacePx + maxWidthInPixels) {
            // The title band is one icon height per line; in the other branch two lines at density
            // 3 give 2 × 63 = 126 px.
            1 * iconSizePx
        } else {
            maxLines * iconSizePx
        }

    /**
     * ================ Media Height ====================================================
     */
    val bottomOffsetPx: Float =
        if (0 < maxHeightInPixels && maxHeightInPixels < bottomMarginPx + 2 * iconSizePx + bottomSpacePx + maxWidthInPixels) {
            // In the compact case the media gets whatever height is left after the bottom inset,
            // but never more than its width; e.g. height 1000 minus 120 + 63 + 30 = 213 gives 787
            // instead of 1032.
            val maxOffset = maxHeightInPixels - getTotalBottomInsetPx()
            maxWidthPx.coerceAtMost(maxOffset)
        } else {
            // With no height limit that applies, the media is square, as tall as the available
            // width.
            maxWidthPx
        }

    /**
     * Total height is the media plus bottom margin, title band and bottom space, converted to dp.
     */
    override val heightDp: Float =
        pixelsToDpAsFloat(context, bottomOffsetPx + getTotalBottomInsetPx())

    private fun getTotalBottomInsetPx(): Float = bottomMarginPx + titleHeightPx + bottomSpacePx

    /**
     * Width divided by that same total height; e.g. 1032 / (787 + 213) = 1.032.
     */
    override val aspectRatio: Float = (maxWidthPx / (bottomOffsetPx + getTotalBottomInsetPx()))

    override fun applyItemPath(outPath: Path, itemBounds: Rect) {
        // The title rectangle runs titleHeightPx down from itemBounds.top.
        outPath.addRect(
            /* left   = */ itemBounds.left + leftInsetPx.toFloat(),
            /* top    = */ itemBounds.top.toFloat(),
            /* right  = */ itemBounds.left + leftInsetPx.toFloat() + contentWidthPx,
            /* bottom = */ itemBounds.top + titleHeightPx,
            /* dir    = */ Path.Direction.CW
        )
        // 중앙 아래쪽의 미디어 “카드”를 둥근 모서리 Path로
        val rectLeft = itemBounds.left.toFloat() + (itemBounds.width() - maxWidthPx) / 2
        // The card's top sits bottomOffsetPx + bottomMarginPx above the item's bottom, so the
        // rounded shape also covers the CTA band under the media.
        val rectTop = itemBounds.bottom - (bottomOffsetPx + bottomMarginPx.toFloat())
        val rectRight = rectLeft + maxWidthPx
        val rectBottom = itemBounds.bottom.toFloat()
        outPath.addRoundRect(
            /* left   = */ rectLeft,
            /* top    = */ rectTop,
            /* right  = */ rectRight,
            /* bottom = */ rectBottom,
            /* rx     = */ cornerRadiusPx.toFloat(),
            /* ry     = */ cornerRadiusPx.toFloat(),
            /* dir    = */ Path.Direction.CW
        )

        // This rectangle spans from the bottom of the title band down to the card's top, at the
        // title's width, so the outline has no gap between the two.
        outPath.addRect(
            /* left   = */ itemBounds.left + leftInsetPx.toFloat(),
            /* top    = */ itemBounds.top + titleHeightPx,
            /* right  = */ itemBounds.left + leftInsetPx.toFloat() + contentWidthPx,
            /* bottom = */ itemBounds.bottom - (bottomOffsetPx + bottomMarginPx.toFloat()),
            /* dir    = */ Path.Direction.CW
        )
    }

    /**
     * Centers the indicator horizontally in the item and lifts it above the CTA band; e.g. item
     * bottom 1000, indicator height 24, bottom margin 12 and bottomMarginPx 120 give y = 844.
     */
    override fun getIndicatorPosition(
        itemBounds: Rect,
        indicatorTotalSize: Size,
        indicatorMargins: Rect,
        recyclerView: RecyclerView
    ): PointF {
        val indicatorX = (itemBounds.width() - indicatorTotalSize.width) / 2f + itemBounds.left
        val indicatorY = itemBounds.bottom - (
                indicatorTotalSize.height +
                        indicatorMargins.bottom +
                        bottomMarginPx
                )
        return PointF(indicatorX.toFloat(), indicatorY.toFloat())
    }
}
