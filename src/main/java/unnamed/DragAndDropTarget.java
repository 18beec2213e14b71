/*
 * Contract for a drag-and-drop receiver: it supplies a Modifier, decides on and records interest
 * in drop targets, and requests a transfer from a drag source at a start point.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface DragAndDropTarget {
    Modifier getModifier();

    boolean isInterestedTarget(DropTarget target);

    boolean isRequestDragAndDropTransferRequired();

    void registerTargetInterest(DropTarget target);

    void requestDragAndDropTransfer_Uv8p0NA(DragSource currentDrag, long startPoint);
}
