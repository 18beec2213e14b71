package unnamed

import androidx.compose.material3.internal.AnchoredDraggableState

/**
 * Forwards drag deltas to the anchored drag scope of [draggableState].
 */
class AnchoredDragger(
    private val draggableState: AnchoredDraggableState,
) : DraggableScope {

    override fun dragBy(delta: Float) {
        // The delta is turned into an absolute offset first, because the scope takes a target
        // position.
        val newTarget = draggableState.newOffsetForDelta(delta)
        draggableState.anchoredDragScope.dragTo(newTarget)
    }
}
