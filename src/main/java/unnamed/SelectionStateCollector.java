/*
 * Flow collector that, for each emitted selection event, hides the cursor handle and sets the text
 * toolbar state to None. The event's contents are not read, and it returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

public final class SelectionStateCollector implements ValueCollector {
    public final TextFieldSelectionState selectionState;

    public SelectionStateCollector(TextFieldSelectionState textFieldSelectionState) {
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public Object emit(Object event, Resumable continuation) {
        // Bridge from the untyped interface method. It casts the event to SelectionEvent, so any
        // other event type throws ClassCastException.
        return emit((SelectionEvent) event, continuation);
    }

    public final Object emit(SelectionEvent event, Resumable<? super Unit> continuation) {
        TextFieldSelectionState state = this.selectionState;
        state.setShowCursorHandle(false);
        state.updateTextToolbarState(TextToolbarState.None);
        return Unit.INSTANCE;
    }
}
