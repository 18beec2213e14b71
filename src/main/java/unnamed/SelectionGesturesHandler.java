/*
 * Pointer input handler that runs the text-field selection gesture loop, passing the selection
 * manager's mouse and touch observers to it.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class SelectionGesturesHandler implements PointerInputEventHandler {
    public final TextFieldSelectionManager selectionManager;

    public SelectionGesturesHandler(TextFieldSelectionManager textFieldSelectionManager) {
        this.selectionManager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke(PointerInputContext scope, Continuation<? super Unit> continuation) {
        Object objAwaitSelectionGestures = SelectionGesturesKt.awaitSelectionGestures(scope, this.selectionManager.getMouseSelectionObserver$foundation(), this.selectionManager.getTouchSelectionObserver$foundation(), continuation);
        // If the gesture loop suspends, the suspension marker is returned so the coroutine is
        // resumed later; otherwise completion is reported as Unit.
        return objAwaitSelectionGestures == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objAwaitSelectionGestures : Unit.INSTANCE;
    }
}
