/*
 * Forwards drag updates to a held AnchoredDraggableState, writing the new offset and then the last
 * velocity through its access helpers.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

public final class AnchoredDragHandler implements DragTarget {
    public final AnchoredDraggableState $state;

    public AnchoredDragHandler(AnchoredDraggableState anchoredDraggableState) {
        this.$state = anchoredDraggableState;
    }

    @Override
    public void dragTo(float newOffset, float velocity) {
        AnchoredDraggableState anchoredDraggableState = this.$state;
        // Both values come straight from the caller, and nothing here clamps them.
        AnchoredDraggableState._access$setOffset(anchoredDraggableState, newOffset);
        AnchoredDraggableState._access$setLastVelocity(anchoredDraggableState, velocity);
    }
}
