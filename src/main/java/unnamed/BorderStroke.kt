/*
 * Holds a stroke width and a brush as an immutable value; equals compares width then brush, and
 * hashCode folds the same two fields with factor 31, so equal strokes always hash alike.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class BorderStroke(
    val width: Dp,
    val brush: BlendMode
) {

    fun copy(width: Dp = this.width, brush: BlendMode = this.brush): BorderStroke =
        BorderStroke(width, brush)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        if (width != other.width) return false
        if (brush != other.brush) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String = "BorderStroke(width=$width, brush=$brush)"

}
