/*
 * Supplies the dp values of the wide layout to AdLayoutMetrics, whose getters scale them into
 * pixels.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context

internal class WideAdLayoutMetrics(
    context: Context,
    hasCta: Boolean
) : AdLayoutMetrics(context, hasCta) {


    // Core size & margin
    override val descriptionSize = 18f
    /**
     * Kept equal to baseWidth, which is 375.
     */
    override val cardWidth = 375f
    override val headlineSize = 18f
    override val padding = 15f
    override val baseWidth = 375
    override val imageHeight = 46f
    override val logoSize = 112f
    override val starSize = 57f
    override val paddingTop = 181f
    override val mediaWidth = 198f
    override val buttonWidth = 15f
    override val heightOverride = 201f
    override val iconSize = 201f
    override val ctaWidth = 57f

    /**
     * Recomputed on every read from the CTA flag: 251 dp with a call to action, 217 dp without.
     */
    override val cardHeight: Float
        get() = if (hasCallToAction()) 251f else 217f
}
