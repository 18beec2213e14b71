/*
 * Computes a vertical offset for an element inside the window: the height is the low 32 bits of
 * windowSize, and the result is clamped between the margins unless the element leaves no room,
 * then it is centered.
 */
package unnamed

import androidx.compose.ui.unit.IntRect

data class VerticalAlignment2(val alignment: Alignment2, val margin: Int) : PositionProvider2 {
    override fun position_JVtK1S4(
        anchorBounds: IntRect,
        windowSize: Long,
        elementHeight: Int
    ): Int {
        val windowHeight =( windowSize and 0xFFFFFFFF).toInt()
        if (elementHeight >= windowHeight - margin * 2) {
            return AlignmentStrategy.centerVertically.align(elementHeight, windowHeight)
        }
        val align = alignment.align(elementHeight, windowHeight)
        return align.coerceIn(margin, windowHeight - margin - elementHeight)
    }

    override fun toString(): String = "Vertical(alignment=$alignment, margin=$margin)"

}
