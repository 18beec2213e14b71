/*
 * Combines node ownership and drag-source roles with drop handling: an implementation reports
 * whether it accepts a transfer and handles the drop event, while its drag entry point is
 * deprecated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.Modifier;

public interface DragAndDropTargetNode extends NodeOwner, DragAndDropSource {

    @Override
    Modifier.Node getNode();

    @Override
    boolean onDrop(DragAndDropEvent dragAndDropEvent);

    boolean acceptDragAndDropTransfer(DragAndDropEvent dragAndDropEvent);

    @DeprecatedApi(message = "Use DragAndDropSourceModifierNode.requestDragAndDropTransfer instead")
    void drag_12SF9DM(DragAndDropStart dragAndDropStart, long value, Function1 function1);
}
