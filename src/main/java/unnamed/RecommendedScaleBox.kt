/*
 * Wraps a zoom spec and, on compute, scales its maximum factor by the content's current on-screen
 * scale when that scale exceeds 1.
 */
package unnamed

import me.saket.telephoto.zoomable.m

@JvmInline
value class RecommendedScaleBox(val delegate: m) : ZoomScaleValue {
    override fun compute(
        mode: ZoomMode,
        dimens: ZoomDimensions,
    ): m {
        return delegate.computeImpl(mode, dimens)
    }

    override fun toString(): String = "RecommendedDynamicZoomSpec(delegate=$delegate)"

    companion object {
        private fun m.computeImpl(
            mode: ZoomMode,
            dimens: ZoomDimensions,
        ): m {
            // For example, scaled bounds of 2000 over an unscaled size of 1000 give 2, so a
            // maximum factor of 3 becomes 6; a ratio of 1 or less returns this spec as it is.
            val currentScale = dimens.scaledContentBounds.size.maxDimension / dimens.unscaledContentSize.maxDimension

            return if (currentScale > 1) {
                // content is shown larger than its unscaled size
                copy(maximum = maximum.copy(factor = maximum.factor * currentScale))
            } else {
                this
            }
        }
    }
}
