/*
 * Blends text foreground styles and scales colour alpha. lerp interpolates two brush styles pair
 * by pair, passes a mixed brush and colour pair to lerpDiscrete whole, and otherwise interpolates
 * the plain colours; modulate multiplies alpha.
 */
package unnamed

import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.graphics.Color

internal inline fun Float.takeOrElse(block: () -> Float): Float = if (isNaN()) block() else this

fun lerp(start: TextForegroundStyle, stop: TextForegroundStyle, fraction: Float): TextForegroundStyle {
    if (start is BrushStyle || stop is BrushStyle) {
        if (start is BrushStyle && stop is BrushStyle) {
            return TextForegroundStyle.from(
                lerpDiscrete(start.brush, stop.brush, fraction),
                lerp(start.alpha, stop.alpha, fraction)
            )
        }
        return lerpDiscrete(start, stop, fraction)
    }

    return TextForegroundStyle.from(lerp(start.color, stop.color, fraction))
}

/**
 * A NaN factor or any factor at or above 1 returns the colour unchanged; a factor of 0.5 on alpha
 * 0.8 gives alpha 0.4.
 */
fun Color.modulate(alpha: Float): Color {
    return when {
        alpha.isNaN() -> this
        alpha >= 1f -> this
        else -> this.copy(alpha = this.alpha * alpha)
    }
}
