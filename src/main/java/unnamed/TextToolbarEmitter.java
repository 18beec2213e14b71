/*
 * Collects a flow of rectangles for a text field selection: a non-null Rect2 shows the text
 * toolbar at that rectangle, and null calls f on the selection state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TextToolbarEmitter implements FlowCollector {

    public final TextFieldSelectionState selectionState;

    public TextToolbarEmitter(TextFieldSelectionState textFieldSelectionState) {
        this.selectionState = textFieldSelectionState;
    }

    @Override // unnamed.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        return emit((Rect2) value, continuation);
    }

    public final Object emit(Rect2 rect, Continuation<? super Unit> continuation) {
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        if (rect != null) {
            Object showResult = TextFieldSelectionState._access$showTextToolbar(textFieldSelectionState, rect, continuation);
            // If showing the toolbar suspends, the suspension marker is returned so the coroutine
            // resumes later; otherwise emission completes with Unit.
            return showResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? showResult : Unit.INSTANCE;
        }
        textFieldSelectionState.f();
        return Unit.INSTANCE;
    }
}
