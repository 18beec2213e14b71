/*
 * Acts as a pointer input handler that hands its scope to the stored TextFieldSelectionState's
 * cursor-handle gesture loop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CursorHandleGestureHandler implements PointerInputEventHandler {
    public final TextFieldSelectionState selectionState;

    public CursorHandleGestureHandler(TextFieldSelectionState selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        Object cursorHandleGestures = selectionState.cursorHandleGestures(pointerInputScope, continuation);
        // If the call suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so that
        // the coroutine machinery resumes it later. Any other result is discarded and Unit is
        // returned.
        if (cursorHandleGestures == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return cursorHandleGestures;
        }
        return Unit.INSTANCE;
    }
}
