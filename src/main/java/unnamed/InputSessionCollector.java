/*
 * Flow collector that keeps a text field's input session in step with a stream of Boolean focus
 * values. Each emitted value is checked against the field state's own focus flag. Only when both
 * are true does it start a session, using the layout state, the selection manager's current value
 * and offset mapping, and the stored input session object. Every other case ends the session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import kotlinx.coroutines.flow.FlowCollector;

public final class InputSessionCollector implements FlowCollector {
    public final TextFieldState focusState;
    public final TextLayoutState layoutState;
    public final TextFieldSelectionManager selectionManager;
    public final androidx.compose.ui.text.input.a inputSession;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The emitted value is cast and unboxed, so a non-Boolean throws ClassCastException and
        // null throws NullPointerException.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public InputSessionCollector(TextFieldState textFieldState, TextLayoutState textLayoutState, TextFieldSelectionManager textFieldSelectionManager, androidx.compose.ui.text.input.a inputSession) {
        this.focusState = textFieldState;
        this.layoutState = textLayoutState;
        this.selectionManager = textFieldSelectionManager;
        this.inputSession = inputSession;
    }

    public final Object emit(boolean focused, Continuation<? super Unit> continuation) {
        TextFieldState textFieldState = this.focusState;
        // Both must hold: an emitted true while the state reports no focus still ends the session.
        if (focused && textFieldState.getHasFocus()) {
            // The selection manager's value and offset mapping are read at emit time, so each
            // started session uses the latest text and mapping.
            CoreTextFieldKt._access$startInputSession(this.layoutState, textFieldState, this.selectionManager.getValue$foundation(), this.inputSession, this.selectionManager.getOffsetMapping$foundation());
        } else {
            CoreTextFieldKt._access$endInputSession(textFieldState);
        }
        // Returns Unit at once, so collection never suspends here.
        return Unit.INSTANCE;
    }
}
