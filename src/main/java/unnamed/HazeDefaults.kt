package unnamed

import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

/**
 * Default configuration values for Haze blur effects.
 */
internal object HazeDefaults {
    /** The default radius used when blurring the content */
    val blurRadius = 20f.dp

    /** The factor applied to the alpha of the tint color */
    const val tintAlpha: Float = 0.7f

    /** The default noise factor */
    const val noiseFactor: Float = 0.15f

    /**
     * The default tint for [color]: the color with its alpha scaled by [tintAlpha],
     * or the color unchanged when it is unspecified.
     */
    fun tint(color: Color): HazeTint {
        // Unspecified is passed through untouched, so it keeps meaning "no color" rather than
        // gaining a scaled alpha.
        val backgroundColor = if (color != Color.Unspecified) {
            // The alpha is scaled, not replaced. For example, alpha 1.0 becomes 0.7 and alpha 0.5
            // becomes 0.35.
            color.copy(alpha = color.alpha * tintAlpha)
        } else {
            color
        }

        // The tint uses the same color that is given to the style.
        return HazeTint(backgroundColor)
    }

    /**
     * The default style configuration for blur effects
     */
    fun style(
        color: Color,
        tint: HazeTint = tint(color),
        blurRadius: Dp = HazeDefaults.blurRadius,
        noiseFactor: Float =0.15f,
    ): HazeStyle = HazeStyle(
        color,
        tint,
        blurRadius,
        noiseFactor,
    )

    /** Whether blur effects are enabled by default for this platform */
    fun blurEnabled(): Boolean = isBlurEnabledByDefault()

    /** The default treatment applied to blurred edges */
    val blurredEdgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle

    /** Whether content is drawn behind by default */
    const val drawContentBehind: Boolean = false
}
