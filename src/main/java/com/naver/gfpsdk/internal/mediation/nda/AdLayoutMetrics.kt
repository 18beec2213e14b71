/*
 * Converts a fixed set of dp dimensions into pixel sizes for laying out an ad, each multiplied by
 * a caller-supplied scaleFactor. Subclasses supply the layout-specific dimensions through the
 * abstract properties, while the companion constants are shared by every layout. Every getter goes
 * through toPixels and then multiplies by scaleFactor, and the Int variants truncate toward zero.
 * The hasCta flag is fixed at construction and switches the header and content heights between the
 * CTA height and the border width.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import unnamed.dpToPixelsAsFloat

internal sealed class AdLayoutMetrics(
    private val context: Context,
    private val hasCta: Boolean
) {

    /**
     * Shared dp values. Several of them hold equal numbers (LABEL_SIZE and SMALL_LABEL_SIZE are
     * both 10, HEADER_GAP and FOOTER_GAP are both 6), so changing one constant alters only the
     * getters that read that constant.
     */
    companion object {
        private const val BORDER_WIDTH = 1f
        private const val SEPARATOR_WIDTH = 1.5f
        private const val MICRO_SPACING = 4f
        private const val TINY_SPACING = 8f
        private const val SMALL_SPACING = 12f
        private const val MEDIUM_SPACING = 15f
        private const val LARGE_SPACING = 18f
        private const val CAPTION_SIZE = 11f
        private const val LABEL_SIZE = 10f
        private const val TEXT_MARGIN = 16f
        private const val ICON_MARGIN = 14f
        private const val BODY_MARGIN = 16f
        private const val HEADER_GAP = 6f
        private const val SMALL_LABEL_SIZE = 10f
        private const val FOOTER_GAP = 6f
        private const val STAR_GAP = 19f
        private const val MEDIUM_GAP = 12f
        private const val CTA_HEIGHT = 34f
    }

    /**
     * All getters go through this one conversion, so the dp-to-pixel rule lives in the context's
     * dpToPixelsAsFloat extension.
     */
    private fun toPixels(dp: Float): Float = context.dpToPixelsAsFloat(dp)

    /**
     * An open 30 dp default that a subclass may override; getDefaultHeightPx reads whichever value
     * is in effect.
     */
    internal open val defaultHeight = 30f

    abstract val descriptionSize: Float
    abstract val headlineSize: Float
    abstract val cardHeight: Float
    abstract val cardWidth: Float
    abstract val mediaWidth: Float
    abstract val buttonWidth: Float
    abstract val ctaWidth: Float
    abstract val paddingTop: Float
    abstract val imageHeight: Float
    abstract val logoSize: Float
    abstract val starSize: Float
    abstract val heightOverride: Float
    abstract val padding: Float
    abstract val baseWidth: Int
    abstract val iconSize: Float

    // Padding & margins
    fun getMarginPx(scaleFactor: Float): Int = (toPixels(MEDIUM_SPACING) * scaleFactor).toInt()

    // Typography
    fun getHeadlineSizePx(scaleFactor: Float): Float = toPixels(headlineSize) * scaleFactor
    /**
     * Truncates after scaling. If toPixels returned 27.0 and scaleFactor were 0.9, the product is
     * 24.3 and the method returns 24.
     */
    fun getDescriptionSizePx(scaleFactor: Float): Int = (toPixels(descriptionSize) * scaleFactor).toInt()
    fun getCaptionSizePx(scaleFactor: Float): Float = toPixels(CAPTION_SIZE) * scaleFactor

    // Media geometry
    fun getMediaWidthPx(scaleFactor: Float): Int = (toPixels(mediaWidth) * scaleFactor).toInt()
    fun getImageHeightPx(scaleFactor: Float): Int = (toPixels(imageHeight) * scaleFactor).toInt()
    fun getLogoSizePx(scaleFactor: Float): Int = (toPixels(logoSize) * scaleFactor).toInt()
    fun getSmallIconPx(scaleFactor: Float): Int = (toPixels(TEXT_MARGIN) * scaleFactor).toInt()

    // CTA geometry
    fun getButtonWidthPx(scaleFactor: Float): Float = toPixels(buttonWidth) * scaleFactor
    fun getCtaHeightPx(scaleFactor: Float): Int = (toPixels(CTA_HEIGHT) * scaleFactor).toInt()
    fun getCtaSpacingPx(scaleFactor: Float): Int = (toPixels(STAR_GAP) * scaleFactor).toInt()
    fun getCtaWidthPx(scaleFactor: Float): Int = (toPixels(ctaWidth) * scaleFactor).toInt()

    // Star rating
    fun getStarSizePx(scaleFactor: Float): Int = (toPixels(starSize) * scaleFactor).toInt()
    /**
     * Scales the already truncated logo pixel size again by 1.5, so truncation happens twice. A 45
     * px logo gives 67.5, which is returned as 67.
     */
    fun getStarSeparatorPx(scaleFactor: Float): Int = (getLogoSizePx(scaleFactor) * SEPARATOR_WIDTH).toInt()

    // Spacing
    fun getIconMarginPx(scaleFactor: Float): Int = (toPixels(MICRO_SPACING) * scaleFactor).toInt()
    fun getIconMarginScaled(scaleFactor: Float): Float = toPixels(ICON_MARGIN) * scaleFactor
    fun getTextMarginPx(scaleFactor: Float): Int = (toPixels(BODY_MARGIN) * scaleFactor).toInt()
    fun getTinyGapPx(scaleFactor: Float): Float = toPixels(HEADER_GAP) * scaleFactor
    fun getFooterGapPx(scaleFactor: Float): Int = (toPixels(FOOTER_GAP) * scaleFactor).toInt()
    fun getTinySpacingPx(scaleFactor: Float): Int = (toPixels(TINY_SPACING) * scaleFactor).toInt()
    fun getMediumGapPx(scaleFactor: Float): Int = (toPixels(SMALL_SPACING) * scaleFactor).toInt()
    fun getLargeSpacingPx(scaleFactor: Float): Int = (toPixels(LARGE_SPACING) * scaleFactor).toInt()
    fun getScaledMediumGap(scaleFactor: Float): Float = toPixels(MEDIUM_GAP) * scaleFactor
    fun getDefaultHeightPx(scaleFactor: Float): Int = (toPixels(defaultHeight) * scaleFactor).toInt()

    // Top padding plus a fixed gap plus either the CTA height or a border line
    fun getHeaderHeightPx(scaleFactor: Float): Int {
        // With hasCta the header reserves the full 34 dp CTA height; without it, only the 1 dp
        // border.
        val border = if (hasCta) getCtaHeightPx(scaleFactor) else getBorderPx(scaleFactor)
        val stars = (toPixels(LABEL_SIZE) * scaleFactor).toInt()

        return getPaddingPx(scaleFactor) + stars + border
    }

    /**
     * Builds the same sum as getHeaderHeightPx but reads SMALL_LABEL_SIZE. While both label
     * constants are 10 dp, the two methods return equal values.
     */
    fun getContentHeight(scaleFactor: Float): Int {
        val border = if (hasCta) getCtaHeightPx(scaleFactor) else getBorderPx(scaleFactor)
        val stars = (toPixels(SMALL_LABEL_SIZE) * scaleFactor).toInt()
        return getPaddingPx(scaleFactor) + stars + border
    }

    fun hasCallToAction(): Boolean = hasCta
    fun getBorderPx(scaleFactor: Float): Int {
        return (toPixels(BORDER_WIDTH) * scaleFactor).toInt()
    }

    /**
     * Reads the subclass paddingTop, so both getHeaderHeightPx and getContentHeight change with
     * the layout type.
     */
    fun getPaddingPx(scaleFactor: Float): Int = (toPixels(paddingTop) * scaleFactor).toInt()

    /**
     * Derived from the subclass padding property.
     */
    fun getTitleSizePx(scaleFactor: Float): Int = (toPixels(padding) * scaleFactor).toInt()
    /**
     * Subtracts the scaled 15 dp margin from both sides with no clamp. A width of 20 with a 15 px
     * margin returns -10.
     */
    fun getWidthWithoutPadding(width: Int, scaleFactor: Float): Int {
        return width - 2 * getMarginPx(scaleFactor)
    }
}
