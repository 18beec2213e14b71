/*
 * Supplies one fixed set of layout measurements to AdLayoutMetrics, with a card height that grows
 * when a call-to-action is present.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context

internal class FixedDimensionStyle(context: Context, hasCta: Boolean) :
    AdLayoutMetrics(context, hasCta) {
    override val baseWidth = 414

    override val cardWidth = 414f
    override val padding = 19f
    override val paddingTop = 19f
    override val headlineSize = 16f
    override val descriptionSize = 47f
    override val iconSize = 114f
    override val starSize = 58f
    override val logoSize = 16f
    override val mediaWidth = 203f
    override val cardHeight: Float
        get() {
            // This is evaluated on each read, so it follows hasCallToAction() at that moment: 257
            // with a call-to-action, 223 without.
            return if (hasCallToAction()) 257f else 223f
        }

    override val heightOverride = 211f
    override val ctaWidth = 58f
    override val buttonWidth = 187f
    /**
     * This reuses heightOverride, so both stay at 211.
     */
    override val imageHeight: Float = heightOverride
}
