// Stand-in for the haze library (dev.chrisbanes.haze), which the registry serves for no version of this
// project's Compose 1.7: only the members the project calls; it blurs nothing.
package dev.chrisbanes.haze

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A colour laid over the child's area, drawn with [blendMode]. */
@Immutable
data class HazeTint(
    val color: Color,
    val blendMode: BlendMode = BlendMode.SrcOver,
) {
    val isSpecified: Boolean get() = color.isSpecifiedColor()

    companion object {
        val Unspecified: HazeTint = HazeTint(Color.Unspecified)
    }
}

/**
 * How a child shows the haze: [backgroundColor] and [blurRadius] are kept as given (the stand-in does not
 * blur); [tints] are drawn behind the child's content, and [fallbackTint] when no tint is given.
 */
@Immutable
data class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tints: List<HazeTint> = emptyList(),
    val blurRadius: Dp = Dp.Unspecified,
    val noiseFactor: Float = -1f,
    val fallbackTint: HazeTint = HazeTint.Unspecified,
) {
    companion object {
        val Unspecified: HazeStyle = HazeStyle(tints = emptyList())
    }
}

private fun Color.isSpecifiedColor(): Boolean = this != Color.Unspecified
