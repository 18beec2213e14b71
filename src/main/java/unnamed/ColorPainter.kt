/*
 * A Compose painter that fills its whole drawing area with one solid color, using the alpha and
 * color filter the framework passes in.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ColorPainter(val color: Color) : Painter() {

    /**
     * An unspecified size gives the painter no preferred dimensions, so it fills whatever bounds
     * it is drawn into.
     */
    override val intrinsicSize get() = Size.Unspecified

    var alpha: Float = 1f
    var colorFilter: ColorFilter? = null

    /**
     * Returning true tells Compose this painter applies alpha itself in onDraw, so no separate
     * layer is needed for it.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        drawRect(color, alpha = alpha, colorFilter = colorFilter)
    }

    /**
     * Equality and the hash use only the color, so painters that differ only in alpha or filter
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
