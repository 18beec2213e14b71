/*
 * Adapts a drag node to a float scroller: each delta becomes a new offset, the target is dragged
 * there, and the offset change is returned as consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableNode

private class AnchoredDraggableScrollable(
    private val node: AnchoredDraggableNode,
    private val state: DragTarget,
) : FloatScroller {
    override fun scrollBy(value: Float): Float {
        val x = node.L0
        with(x) {
            val newValue = newOffsetForDelta(value)

            val consumed = (newValue - x.offset)
            state.dragTo(newValue)
            return consumed
        }
    }
}
