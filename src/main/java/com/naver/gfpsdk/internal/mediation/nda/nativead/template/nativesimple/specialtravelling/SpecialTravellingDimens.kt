/*
 * Supplies the sizes for the special-travelling template, choosing one of three dimension sets
 * from the measured width in dp. Each set keeps its values in dp. The internal properties turn a
 * dp value into pixels through the held context and then multiply it by scale, so callers read
 * ready-to-use pixel sizes. The two fixed sets keep scale at 1, while the narrow set shrinks
 * everything by the ratio of the measured width to 360. Sizes shared by all sets are private
 * constants on the base class; the per-set ones come through the abstract getters.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.specialtravelling

import android.content.Context
import unnamed.dpToPixelsAsFloat

/**
 * The context is held only for the conversion in toPx. Every getter recomputes its value on each
 * read, so nothing is cached.
 */
internal abstract class SpecialTravellingDimens(private val context: Context) {
    companion object {
        /**
         * Picks a set by threshold: 393 and wider gets Dimens393, 360 up to 393 gets Dimens360,
         * and anything narrower gets CustomDimens. A width of 380 therefore uses the 360 values
         * unscaled. A NaN width fails both comparisons and lands in CustomDimens.
         */
        fun create(context: Context, measuredWidthDp: Float): SpecialTravellingDimens {
            return if (measuredWidthDp >= 393F) {
                Dimens393(context)
            } else if (measuredWidthDp >= 360F) {
                Dimens360(context)
            } else {
                // Below 360 the width is passed on so that scale can shrink the 360 values; for
                // example, 320 gives 320 / 360 ≈ 0.889.
                CustomDimens(
                    context = context,
                    measuredWidthDp = measuredWidthDp
                )
            }
        }
    }

    /**
     * Fixed values for wide views. Scale stays at baseScale, so a 412-wide view still gets a
     * contentWidth of 393 converted to pixels.
     */
    class Dimens393(context: Context) : SpecialTravellingDimens(context) {
        private val minWidthDp: Float = 393F
        private val sideGapDp: Float = 28F
        private val topPaddingDp: Float = 28F
        private val mediaSizeDp: Float = 100F
        private val mediaSpacingDp: Float = 24F
        private val arrowSpacingDp: Float = 36F
        private val titleHeightDp: Float = 20F
        private val titleTextSizeDp: Float = 17F
        private val titleTopGapWithRatingDp: Float = 17F
        private val titleTopGapWithoutRatingDp: Float = 28F
        private val noSecondRowGapDp: Float = 8F
        /**
         * Used by the view's arrow check, which needs twice this amount free beside the media and
         * the texts.
         */
        private val arrowAreaDp: Float = 63F

        override fun getSideGapDp(): Float {
            return sideGapDp
        }

        override fun getTopPaddingDp(): Float {
            return topPaddingDp
        }

        override fun getMediaSpacingDp(): Float {
            return mediaSpacingDp
        }

        override fun getArrowSpacingDp(): Float {
            return arrowSpacingDp
        }

        override fun getMediaSizeDp(): Float {
            return mediaSizeDp
        }

        override fun getArrowAreaDp(): Float {
            return arrowAreaDp
        }

        override fun getTitleHeightDp(): Float {
            return titleHeightDp
        }

        override fun getNoSecondRowGapDp(): Float {
            return noSecondRowGapDp
        }

        override fun getTitleTopGapWithRatingDp(): Float {
            return titleTopGapWithRatingDp
        }

        override fun getTitleTopGapWithoutRatingDp(): Float {
            return titleTopGapWithoutRatingDp
        }

        override fun getTitleTextSizeDp(): Float {
            return titleTextSizeDp
        }

        override fun getBaseWidthDp(): Float {
            return minWidthDp
        }
    }

    /**
     * Open so that CustomDimens can reuse these values and the 360 base width while overriding
     * only scale.
     */
    open class Dimens360(context: Context) : SpecialTravellingDimens(context) {
        private val minWidthDp: Float = 360F
        private val sideGapDp: Float = 24F
        private val topPaddingDp: Float = 36F
        private val mediaSizeDp: Float = 92F
        private val mediaSpacingDp: Float = 20F
        private val arrowSpacingDp: Float = 24F
        private val titleHeightDp: Float = 19F
        private val titleTextSizeDp: Float = 16F
        private val titleTopGapWithRatingDp: Float = 13F
        private val titleTopGapWithoutRatingDp: Float = 25F
        private val noSecondRowGapDp: Float = 6F
        private val arrowAreaDp: Float = 49F

        override fun getSideGapDp(): Float {
            return sideGapDp
        }

        override fun getTopPaddingDp(): Float {
            return topPaddingDp
        }

        override fun getMediaSpacingDp(): Float {
            return mediaSpacingDp
        }

        override fun getArrowSpacingDp(): Float {
            return arrowSpacingDp
        }

        override fun getMediaSizeDp(): Float {
            return mediaSizeDp
        }

        override fun getArrowAreaDp(): Float {
            return arrowAreaDp
        }

        override fun getTitleHeightDp(): Float {
            return titleHeightDp
        }

        override fun getNoSecondRowGapDp(): Float {
            return noSecondRowGapDp
        }

        override fun getTitleTopGapWithRatingDp(): Float {
            return titleTopGapWithRatingDp
        }

        override fun getTitleTopGapWithoutRatingDp(): Float {
            return titleTopGapWithoutRatingDp
        }

        override fun getTitleTextSizeDp(): Float {
            return titleTextSizeDp
        }

        override fun getBaseWidthDp(): Float {
            return minWidthDp
        }
    }

    /**
     * Inherits every dp value from Dimens360; only scale changes.
     */
    class CustomDimens(
        context: Context,
        private val measuredWidthDp: Float
    ) : Dimens360(context) {

        /**
         * getBaseWidthDp is 360 here, so contentWidth works out to the measured width itself: at
         * 320, 360 × 0.889 = 320 before conversion.
         */
        override val scale: Float
            get() = measuredWidthDp / getBaseWidthDp()
    }

    val baseScale: Float = 1F
    /**
     * Part of baseHeight, together with top padding and media size. 28 + 100 + 12 and 36 + 92 + 12
     * both give 140 dp, and CustomDimens also reports 140 because baseHeight ignores scale.
     */
    private val headerGapDp: Float = 12F
    private val moreIconSizeDp: Float = 24F
    private val moreIconMarginDp: Float = 4F
    private val verticalGapDp: Float = 6F
    private val subRowHeightDp: Float = 17F
    private val subTextSizeDp: Float = 14F
    private val rowGapDp: Float = 7F
    private val dotIconSizeDp: Float = 3F
    private val starIconSizeDp: Float = 12F
    private val starIconSpacingDp: Float = 2F
    private val textGapDp: Float = 4F
    private val arrowContainerSizeDp: Float = 24F

    // Factor applied to every pixel dimension below.
    open val scale: Float
        get() = baseScale

    // In dp, not scaled.
    val baseHeight: Float
        get() = getTopPaddingDp() + getMediaSizeDp() + headerGapDp

    /**
     * Per-set values in dp. They are read by the scaled pixel properties below, and top padding
     * and media size are also read by baseHeight.
     */
    abstract fun getSideGapDp(): Float
    abstract fun getTopPaddingDp(): Float
    abstract fun getMediaSpacingDp(): Float
    abstract fun getArrowSpacingDp(): Float
    abstract fun getMediaSizeDp(): Float

    abstract fun getBaseWidthDp(): Float
    abstract fun getArrowAreaDp(): Float
    abstract fun getTitleHeightDp(): Float
    abstract fun getNoSecondRowGapDp(): Float
    abstract fun getTitleTopGapWithRatingDp(): Float
    abstract fun getTitleTopGapWithoutRatingDp(): Float
    abstract fun getTitleTextSizeDp(): Float

    /**
     * Each property converts its dp value to pixels and then applies scale. For example, sideGap
     * in CustomDimens at 320 is 24 × 0.889 ≈ 21.3 dp, converted to pixels.
     */
    internal val arrowAreaSize: Float
        get() = getArrowAreaDp().toPx() * scale
    /**
     * Base width times scale. For the fixed sets this is 393 or 360 whatever the actual width; for
     * CustomDimens it is the measured width.
     */
    internal val contentWidth: Float
        get() = getBaseWidthDp().toPx() * scale
    internal val titleHeight: Float
        get() = getTitleHeightDp().toPx() * scale
    internal val subTextSize: Float
        get() = subTextSizeDp.toPx() * scale
    internal val textGap: Float
        get() = textGapDp.toPx() * scale
    internal val starIconSize: Float
        get() = starIconSizeDp.toPx() * scale
    internal val starIconSpacing: Float
        get() = starIconSpacingDp.toPx() * scale
    internal val arrowContainerSize: Float
        get() = arrowContainerSizeDp.toPx() * scale
    internal val verticalGap: Float
        get() = verticalGapDp.toPx() * scale
    internal val noSecondRowGap: Float
        get() = getNoSecondRowGapDp().toPx() * scale
    internal val titleTopGapWithRating: Float
        get() = getTitleTopGapWithRatingDp().toPx() * scale
    internal val titleTopGapWithoutRating: Float
        get() = getTitleTopGapWithoutRatingDp().toPx() * scale
    internal val titleTextSize: Float
        get() = getTitleTextSizeDp().toPx() * scale
    internal val headerGap: Float
        get() = headerGapDp.toPx() * scale
    internal val rowGap: Float
        get() = rowGapDp.toPx() * scale
    internal val dotIconSize: Float
        get() = dotIconSizeDp.toPx() * scale
    internal val sideGap: Float
        get() = getSideGapDp().toPx() * scale
    internal val topPadding: Float
        get() = getTopPaddingDp().toPx() * scale
    internal val mediaSpacing: Float
        get() = getMediaSpacingDp().toPx() * scale
    internal val arrowSpacing: Float
        get() = getArrowSpacingDp().toPx() * scale
    internal val mediaSize: Float
        get() = getMediaSizeDp().toPx() * scale
    internal val moreIconMargin: Float
        get() = moreIconMarginDp.toPx() * scale
    internal val moreIconSize: Float
        get() = moreIconSizeDp.toPx() * scale
    internal val subRowHeight: Float
        get() = subRowHeightDp.toPx() * scale

    /**
     * The only use of the held context. Every pixel property passes through here before scale is
     * applied.
     */
    private fun Float.toPx(): Float {
        return dpToPixelsAsFloat(context, this)
    }
}
