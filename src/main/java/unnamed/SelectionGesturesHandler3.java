/*
 * Pointer input handler that runs Compose's selection-gesture loop with the node's mouse-selection
 * and text-drag observers.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class SelectionGesturesHandler3 implements PointerInputEventHandler {
    @Override
    public final Object invoke(PointerScope pointerScope, Continuation<? super Unit> continuation) {
        Object obj = SelectionGesturesKt.awaitSelectionGestures(pointerScope, state.mouseSelectionObserver, state.textDragObserver, continuation);
        // If the loop suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // coroutine can resume later; returning Unit there would report completion too early.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    public SelectionGesturesHandler3(SelectionGesturesNode node) {
        this.state = node;
    }

    public final SelectionGesturesNode state;
}
