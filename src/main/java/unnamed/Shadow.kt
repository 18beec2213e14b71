package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Shadow properties
 *
 * @property color Color of the shadow.
 * @property offset Offset of the shadow relative to the original.
 * @property blurRadius Blur radius of the shadow.
 */
class Shadow(
    val color: Color = Color.Black,
    val offset: Offset = Offset.Zero,
    val blurRadius: Float = 0f
) {
    /**
     * Always returns a new instance, even when nothing changes, so compare with equals rather than
     * identity.
     */
    fun copy(
        color: Color = this.color,
        offset: Offset = this.offset,
        blurRadius: Float = this.blurRadius
    ): Shadow = Shadow(color, offset, blurRadius)

    /**
     * Value equality over all three fields, so None equals any Shadow built with defaults.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false
        if (color != other.color) return false
        if (offset != other.offset) return false
        return blurRadius == other.blurRadius
    }

    /**
     * Hashes the same three fields as equals, mixed with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + blurRadius.hashCode()
        return result
    }

    override fun toString(): String =
        "Shadow(color=$color, offset=$offset, blurRadius=$blurRadius)"

    companion object {
        /** None shadow effect. */
        val None: Shadow = Shadow()
    }
}
