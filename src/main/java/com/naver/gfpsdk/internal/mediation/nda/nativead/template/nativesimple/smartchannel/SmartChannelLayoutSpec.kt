/*
 * Turns the parent container's measured size and a slot's title text into the pixel sizes and
 * offsets that a smart-channel slot view lays out with. All the work happens once in init. The
 * height sets a scale factor, and the width picks a breakpoint offset and title size. A
 * StaticLayout of the title at the scaled text size then fixes lineCount, textWidth and
 * productHeight. getAvailableTextWidth reads reservedHeight, iconOffset and textStartOffset, so
 * those must be assigned before it is called.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel

import android.content.Context
import android.text.TextPaint
import android.view.ViewGroup
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import unnamed.dpToPixelsAsFloat
import unnamed.getScreenWidth
import unnamed.getStaticLayout
import unnamed.pixelsToDpAsFloat
import unnamed.toTextMeasurementParams

internal class SmartChannelLayoutSpec(
    viewGroup: ViewGroup,
    val indexInSlots: Int,
    val productText: String,
) : SlotNativeTemplateView.AspectRatioCase {

    override val isMediaOverlayEnabled: Boolean = true
    var lineCount: Int = 1
    var scale: Float = 1f
    override val heightDp: Float
    override val widthDp: Float

    var iconOffset: Float
    var textStartOffset: Float
    var reservedHeight: Float
    var topMargin: Float
    var horizontalGap: Float
    var textSize: Float
    var textWidth: Float
    var productHeight: Float

    init {
        val context = viewGroup.context
        val measuredHeight = viewGroup.measuredHeight
        // An unmeasured parent, with a height of 0, falls back to the 100dp cap.
        val maxHeightDp = if (measuredHeight > 0) {
            pixelsToDpAsFloat(context, measuredHeight)
        } else {
            MAX_HEIGHT_DP
        }
        heightDp = maxHeightDp.coerceAtMost(MAX_HEIGHT_DP)
        // scale is heightDp / 80, capped at 1: a 60dp parent gives 0.75, and a 100dp one gives
        // 1.25, clamped to 1.
        scale = clampRatio(heightDp / BASE_HEIGHT_DP)

        val measuredWidth = viewGroup.measuredWidth
        val measuredWidthInDp = if (measuredWidth > 0) {
            // Left and right margins are subtracted only when the layout params carry margins;
            // otherwise nothing is removed.
            val horizontalMargin = (viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.let { margin ->
                margin.leftMargin + margin.rightMargin
            } ?: 0
            pixelsToDpAsFloat(context, measuredWidth - horizontalMargin)
        } else {
            getScreenWidth(context)?.toFloat() ?: 0f
        }

        iconOffset = dpToPixelsAsFloat(context, getIconOffsetDp() * scale)
        textStartOffset = dpToPixelsAsFloat(context, getTitleSizeDp(measuredWidthInDp, scale) * scale)

        val layoutOffset = getBreakpointOffset(measuredWidthInDp, scale)
        // A 300dp width gives offset 100 and widthDp 200. At scale 1, a 600dp width gives offset
        // 0, so widthDp is (24 + 240) * 1 = 264 for a slot type other than 1.
        widthDp = if (layoutOffset > 0f) {
            measuredWidthInDp - layoutOffset
        } else {
            (getTitleSizeDp(measuredWidthInDp, scale) + MAX_WIDTH_DP) * scale
        }

        // This is the height left after an 11dp scaled gap above and below: 80dp at scale 1 leaves
        // 80 - 22 = 58dp, converted to pixels.
        reservedHeight = dpToPixelsAsFloat(context, heightDp) - dpToPixelsAsFloat(context, scale * SMALL_GAP_DP * 2)
        topMargin = dpToPixelsAsFloat(context, scale * SMALL_GAP_DP)
        horizontalGap = dpToPixelsAsFloat(context, scale * PADDING_DP)

        val measuredTextWidth = getAvailableTextWidth(context) * scale

        textSize = dpToPixelsAsFloat(context, scale * TITLE_SIZE_DP)

        val staticLayout = getStaticLayout(
            toTextMeasurementParams(NasTextView(context)).copy(
                textPaint = TextPaint().apply {
                    textSize = this@SmartChannelLayoutSpec.textSize
                },
                width = measuredTextWidth.toInt(),
            ),
            productText,
        )

        // Longer titles are capped at two lines, which the view applies as maxLines.
        lineCount = staticLayout.lineCount.coerceAtMost(2)
        // Two lines take the widest line; a single line keeps the available width.
        textWidth = if (lineCount == 2) {
            (0 until lineCount).maxOf(staticLayout::getLineMax)
        } else {
            measuredTextWidth
        }
        // The height is 32dp for two lines and 16dp for one, both scaled.
        productHeight = dpToPixelsAsFloat(context, (if (lineCount == 2) LARGE_GAP_DP else MEDIUM_GAP_DP) * scale)
    }

    /**
     * Pixel width left for text after the padding, the square media box, the icon offset and the
     * title offset, floored at 0.
     */
    fun getAvailableTextWidth(context: Context): Float =
        (
            dpToPixelsAsFloat(context, widthDp - PADDING_DP) -
                reservedHeight -
                iconOffset -
                textStartOffset
            ).coerceAtLeast(0f)

    fun clampRatio(ratio: Float): Float =
        if (ratio <= 0f || ratio.isNaN()) 1f else ratio.coerceAtMost(1f)

    /**
     * Slot type 1 always gets 20dp. Other slots get 16dp below 550dp times the scale, and 24dp at
     * or above it.
     */
    fun getTitleSizeDp(measuredWidthInDp: Float, heightRatio: Float): Float = when {
        indexInSlots == 1 -> ICON_SIZE_DP
        measuredWidthInDp < heightRatio * WIDE_BREAKPOINT_DP -> NARROW_TITLE_SIZE_DP
        else -> WIDE_TITLE_SIZE_DP
    }

    /**
     * A nonzero result is subtracted from the measured width. A result of 0, for widths at or
     * above the scaled 550dp breakpoint, selects the fixed (title + 240) * scale width instead.
     */
    fun getBreakpointOffset(measuredWidthInDp: Float, heightRatio: Float): Float = when {
        measuredWidthInDp <= 250f -> 50f
        measuredWidthInDp <= 320f -> 100f
        measuredWidthInDp < heightRatio * WIDE_BREAKPOINT_DP -> 126f
        else -> 0f
    }

    // Only the first slot is indented.
    fun getIconOffsetDp(): Float = if (indexInSlots == 0) ICON_SIZE_DP else 0f

    companion object {
        const val TITLE_SIZE_DP = 14f
        const val PADDING_DP = 12f
        const val MAX_WIDTH_DP = 240f
        const val ICON_SIZE_DP = 20f
        const val NARROW_TITLE_SIZE_DP = 16f
        const val WIDE_TITLE_SIZE_DP = 24f
        const val WIDE_BREAKPOINT_DP = 550f
        const val MAX_HEIGHT_DP = 100f
        const val BASE_HEIGHT_DP = 80f
        const val SMALL_GAP_DP = 11f
        const val MEDIUM_GAP_DP = 16f
        const val LARGE_GAP_DP = 32f

        @JvmStatic
        fun create(viewGroup: ViewGroup, resolvedAd: TemplateSlotView): SmartChannelLayoutSpec =
            SmartChannelLayoutSpec(
                viewGroup,
                resolvedAd.slotType,
                resolvedAd.getLabelAsset("title")?.getTextValue() ?: "",
            )
    }
}
