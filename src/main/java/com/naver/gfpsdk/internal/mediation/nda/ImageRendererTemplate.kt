/*
 * Supplies fixed size values for an image renderer layout on a base width of 320, overriding the
 * values in BaseLayoutOptions. Only cardHeight varies, depending on whether a call to action is
 * present.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context

internal class ImageRendererTemplate constructor(context: Context, hasCta: Boolean) : BaseLayoutOptions(context, hasCta) {

    override val cardWidth: Float = 320f

    override val padding: Float = 16f

    override val paddingTop: Float = 16f

    override val headlineSize: Float = 13f

    override val ctaHeight: Float = 44f

    override val iconSize: Float = 96f

    override val logoSize: Float = 55f

    override val descriptionSize: Float = 13f

    override val ctaWidth: Float = 165f

    override val buttonWidth: Float = 55f

    override val mediaWidth: Float = 163f

    override val heightOverride: Float = 185f

    override val mediaHeight: Float = 185f

    override val baseWidth: Int = 320

    /**
     * Evaluated on each read: 233 with a call to action and 199 without, a difference of 34.
     */
    override val cardHeight: Float
        get() = if (hasCallToAction()) {
            233f
        } else {
            199f
        }
}
