/*
 * Pointer input handler that runs the text selection gesture loop with its drag and handle
 * observers in the given scope, adapting the suspend call to the Continuation-based invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectionGesturesHandler2 implements PointerInputEventHandler {
    public final SelectionHandleObserver selectionHandleObserver;
    public final SelectionDragObserver selectionDragObserver;

    public SelectionGesturesHandler2(SelectionDragObserver selectionDragObserver, SelectionHandleObserver selectionHandleObserver) {
        this.selectionDragObserver = selectionDragObserver;
        this.selectionHandleObserver = selectionHandleObserver;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        Object awaitSelectionGestures = SelectionGesturesKt.awaitSelectionGestures(pointerInputScope, this.selectionDragObserver, this.selectionHandleObserver, continuation);
        // A suspension marker must be returned unchanged so the coroutine machinery can resume the
        // loop later; any other result means the loop has finished, and that result is replaced by
        // Unit.
        if (awaitSelectionGestures == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaitSelectionGestures;
        }
        return Unit.INSTANCE;
    }
}
