/*
 * Wraps a specified Color as a solid text foreground style. It has no brush, and alpha is read
 * from the color.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.graphics.Color

internal data class ColorStyle(val value: Color) : TextForegroundStyle {

    init {
        // An unspecified color is rejected here, so every instance holds a real color.
        if (!value.isSpecified) {
            throwIllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
        }
    }

    override val color: Color get() = value
    override val alpha: Float get() = color.alpha
    override val brush: Brush? get() = null

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
