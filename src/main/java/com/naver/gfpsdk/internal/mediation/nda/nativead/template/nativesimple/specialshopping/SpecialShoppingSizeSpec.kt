/*
 * Picks the layout dimensions for the special shopping view by width: 390 dp or more gets
 * WideSizeSpec, and anything narrower gets NarrowSizeSpec. All values are dp at the spec's
 * designWidth. The view multiplies each value by its own scale factor, so at smaller widths
 * everything shrinks in proportion.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.specialshopping

internal sealed interface SpecialShoppingSizeSpec {
    /**
     * Both specs give 140: 100 + 12 + 28 for wide and 92 + 12 + 36 for narrow.
     */
    val contentHeight: Float get() = imageSize + gapTop + topMargin
    val designWidth: Float
    val topMargin: Float
    val gapTop: Float
    val imageSize: Float
    val horizontalPadding: Float
    val itemSpacing: Float
    val captionTextSize: Float
    val labelTextSize: Float
    val titleHeight: Float
    val titleFontSize: Float
    val arrowGap: Float
    val sideMargin: Float
    val arrowWidth: Float

    class WideSizeSpec: SpecialShoppingSizeSpec {
        override val designWidth = 393f
        override val topMargin = 28f
        override val gapTop = 12f
        override val imageSize = 100f
        override val horizontalPadding = 30f
        override val itemSpacing = 6f
        override val captionTextSize = 12f
        override val labelTextSize = 18f
        override val arrowWidth = 24f
        override val titleFontSize = 17f
        override val titleHeight = 20f
        override val arrowGap = 36f
        override val sideMargin = 64f
    }

    class NarrowSizeSpec : SpecialShoppingSizeSpec {
        override val designWidth = 360f
        override val topMargin = 36f
        override val gapTop = 12f
        override val imageSize = 92f
        override val horizontalPadding = 30f
        override val itemSpacing = 6.5f
        override val captionTextSize = 12f
        override val labelTextSize = 18f
        override val arrowWidth = 20f
        override val titleFontSize = 16f
        override val titleHeight = 19f
        override val arrowGap = 24f
        override val sideMargin = 50f
    }

    companion object SizeSpecFactory {

        private const val WIDTH_THRESHOLD_DP = 390f

        /**
         * Returns a new instance on every call, and a width of exactly 390 counts as wide.
         */
        fun forWidth(widthDp: Float): SpecialShoppingSizeSpec =
            if (widthDp >= WIDTH_THRESHOLD_DP) WideSizeSpec() else NarrowSizeSpec()
    }
}
