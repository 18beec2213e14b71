/*
 * Supplies fixed layout measurements for a card-style ad by overriding the size properties and
 * getters of AdLayoutMetrics with constants. Each value is a constant declared here except
 * cardHeight, which depends on hasCallToAction().
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context

internal class AdLayoutDimensions(context: Context, hasCallToAction: Boolean) : AdLayoutMetrics(context, hasCallToAction) {
    /**
     * Width is fixed at 250 and is the same value that cardWidth returns.
     */
    override val baseWidth: Int = 250
    /**
     * Backs cardWidth; it holds the same 250 as baseWidth, but as a Float.
     */
    private val maxWidth = 250f
    /**
     * Backs heightOverride, so that height stays 176 whether or not there is a call-to-action,
     * unlike cardHeight.
     */
    private val layoutHeightBase = 176f
    private val layoutHeightCompact = 176f
    override val padding = 12f
    private val paddingStart = 15f
    private val paddingTop = 15f
    private val spacing = 12f

    private val logoSize = 64f
    private val titleHeight = 43f
    private val mediaWidth = 132f
    private val imageHeight = 54f
    private val ctaWidth = 56f

    private val buttonWidth = 124f

    override val defaultHeight = 24f

    override val heightOverride: Float
        get() = layoutHeightBase

    override val cardWidth: Float
        get() = maxWidth

    override val cardHeight: Float
        get() = if (hasCallToAction()) 200f else 166f

    override fun getLogoSize(): Float {
        return logoSize
    }

    override fun getImageHeight(): Float {
        return imageHeight
    }

    override fun getTitleHeight(): Float {
        return titleHeight
    }

    override fun getCtaWidth(): Float {
        return ctaWidth
    }

    override fun getHeadlineSize(): Float {
        return paddingStart
    }

    override fun getIconSize(): Float {
        return  layoutHeightCompact
    }

    override fun getDescriptionSize(): Float {
        return paddingTop
    }

    override fun getPaddingTop(): Float {
        return mediaWidth
    }

    override fun getButtonWidth(): Float {
        return buttonWidth
    }

    override fun getSpacing(): Float {
        return spacing
    }
}
