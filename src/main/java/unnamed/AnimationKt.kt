/*
 * Maps an animation progress value, rescaled over a start-to-end fraction window, onto a clamped
 * Dp interpolation, a falling alpha or a width that grows with progress.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * The width is truncated toward zero, so 99.9 becomes 99.
 */
fun animateIntOffset(value: Float, actualWidth: Float): Int {
    return animateFadeIn(value, actualWidth).toInt()
}

fun animateDpSize(
    value: Float,
    startValue: Dp,
    endValue: Dp,
    startAnimFraction: Float = 0f,
    endAnimFraction: Float = 1f,
): Dp {
    val frac = ((value - startAnimFraction) / (endAnimFraction - startAnimFraction)).coerceIn(0f, 1f)
    return startValue + (endValue - startValue) * frac
}

fun animateFadeOut(
    value: Float,
    startAnimFraction: Float = 0f,
    endAnimFraction: Float = 1f,
): Float {
    val frac = ((value - startAnimFraction) / (endAnimFraction - startAnimFraction)).coerceIn(0f, 1f)
    val alpha = 1f - frac
    return alpha
}

fun animateFadeIn(
    value: Float,
    actualWidth: Float = 1f,
    startAnimFraction: Float = 0f,
    endAnimFraction: Float = 1f,
): Float {
    // Only the scaled width is clamped, e.g. value 0.75, window 0.5 to 1 and width 200 give 100.
    val frac = (value - startAnimFraction) / (endAnimFraction - startAnimFraction)
    val width = (frac * actualWidth).coerceIn(0f, actualWidth)
    return width
}
