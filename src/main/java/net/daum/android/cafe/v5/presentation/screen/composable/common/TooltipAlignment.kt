package net.daum.android.cafe.v5.presentation.screen.composable.common

/**
 * Defines the anchor point alignment used for tooltip positioning relative to the parent layout.
 *
 * Each option determines which edge of the anchor will be aligned with the
 * corresponding location on the tooltip.
 */
enum class TooltipAlignment {
    /**
     * Aligns the bottom-center of the anchor with the top-center of the tooltip.
     * The vertical arrow points toward the center of the component.
     */
    BottomCenter,

    /**
     * Aligns the bottom-end of the anchor with the top-end of the tooltip.
     * The vertical arrow points toward the end of the component.
     */
    BottomEnd,

    /**
     * Aligns the top-center of the anchor with the bottom-center of the tooltip.
     * The vertical arrow points toward the center of the component.
     */
    TopCenter,

    /**
     * Aligns the top-end of the anchor with the bottom-end of the tooltip.
     * The vertical arrow points toward the end of the component.
     */
    TopEnd,
}
