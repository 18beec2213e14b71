/*
 * A Compose modifier node for a drag source. It delegates to a drag-and-drop node and to a
 * suspending pointer-input node whose handler gets both this node and that drag-and-drop node. The
 * handler can therefore reach the decoration drawer and the source handler stored here. Both are
 * mutable fields, so the setters swap them without rebuilding the node or its delegates.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class DragAndDropSourceModifierNode extends DelegatingNodeBase implements RemeasureAwareNode {
    public static final int $stable = 8;
    public DragDecorationDrawer drawDragDecoration;
    public DragSourceHandler dragAndDropSourceHandler;

    public DragAndDropSourceModifierNode(DragDecorationDrawer drawDragDecoration, DragSourceHandler dragAndDropSourceHandler) {
        this.drawDragDecoration = drawDragDecoration;
        this.dragAndDropSourceHandler = dragAndDropSourceHandler;
        PackedSize.Companion.getZero_YbymL2g();
        DragAndDropNode dragAndDropNode = DragAndDropModifiersKt.DragAndDropModifierNode();
        // The drag-and-drop node is delegated first; the same instance is then handed to the
        // pointer handler, so gestures and drag events act on one shared node.
        delegate(dragAndDropNode);
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(new DragAndDropPointerHandler(this, dragAndDropNode)));
    }

    public final DragSourceHandler getDragAndDropSourceHandler() {
        return this.dragAndDropSourceHandler;
    }

    public final DragDecorationDrawer getDrawDragDecoration() {
        return this.drawDragDecoration;
    }

    /**
     * Size changes are ignored; nothing here depends on the measured size.
     */
    @Override
    public void onRemeasured_ozmzZPI(long j) {
    }

    public final void setDragAndDropSourceHandler(DragSourceHandler dragAndDropSourceHandler) {
        this.dragAndDropSourceHandler = dragAndDropSourceHandler;
    }

    public final void setDrawDragDecoration(DragDecorationDrawer drawDragDecoration) {
        this.drawDragDecoration = drawDragDecoration;
    }
}
