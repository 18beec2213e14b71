/*
 * Runs a drag-and-drop source node's handler as a pointer-input handler, giving it a scope built
 * from the pointer scope, the callback and the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DragAndDropPointerHandler implements PointerInputEventHandler {
    public final DragAndDropSourceNode owner;
    public final DragAndDropCallback handler;

    public DragAndDropPointerHandler(DragAndDropSourceNode owner, DragAndDropCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, Continuation<? super Unit> continuation) {
        DragAndDropSourceNode owner = this.owner;
        Object result = owner.getDragAndDropSourceHandler().invoke(new DragAndDropSourceScope(scope, this.handler, owner), continuation);
        // When the handler suspends, the suspension marker must go back to the caller so the
        // coroutine can resume later; a completed result is dropped and Unit is returned instead.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
