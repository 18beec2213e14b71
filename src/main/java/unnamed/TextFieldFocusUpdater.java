/*
 * Tap handler for a Compose core text field. Given the tapped Offset, it first requests focus,
 * showing the keyboard unless suppressKeyboard is set. Then, if the field is focused and cursor
 * updates are enabled, it either moves the cursor to the tap or clears an active selection. All
 * state it reads and writes goes through TextFieldState: the layout result, edit processor,
 * value-change callback and handle state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TextFieldFocusUpdater implements Function1 {
    public final TextFieldState textFieldState;
    public final DatePickerLayoutDefaults offset;
    public final boolean suppressKeyboard;
    public final boolean enableCursorUpdate;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TextFieldFocusUpdater(TextFieldState textFieldState, DatePickerLayoutDefaults offset, boolean suppressKeyboard, boolean enableCursorUpdate, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        this.textFieldState = textFieldState;
        this.offset = offset;
        this.suppressKeyboard = suppressKeyboard;
        this.enableCursorUpdate = enableCursorUpdate;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset position = (Offset) obj;

        CoreTextFieldKt.requestFocusAndShowKeyboardIfNeeded(this.textFieldState, this.offset, !this.suppressKeyboard);

        // If the field is unfocused or enableCursorUpdate is false, the tap has no effect beyond
        // the focus request.
        if (this.textFieldState.getHasFocus() && this.enableCursorUpdate) {
            if (this.textFieldState.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy layoutResult = this.textFieldState.getLayoutResult();
                // Without a layout result the tap position cannot be mapped to a text offset, so
                // no cursor move happens.
                if (layoutResult != null) {
                    androidx.compose.foundation.text.TextFieldDelegate.Companion delegate = androidx.compose.foundation.text.TextFieldDelegate.Companion;
                    // The Offset's packed long form is what setCursorOffset takes.
                    long offsetValue = position.unbox_impl();
                    EditProcessor processor = this.textFieldState.getProcessor();
                    Function1 onValueChange = this.textFieldState.getOnValueChange();
                    delegate.setCursorOffset_ULxng0E$foundation(offsetValue, layoutResult, processor, this.offsetMapping, onValueChange);
                    // The cursor handle is shown only for non-empty text; with empty text the
                    // handle state is left as it was.
                    if (this.textFieldState.getTextDelegate().getText().length() > 0) {
                        this.textFieldState.setHandleState(HandleState.Cursor);
                    }
                }
            } else {
                // A tap during a selection clears the selection at the tapped position instead of
                // placing a cursor.
                this.selectionManager.deselect__kEHs6E$foundation(position);
            }
        }


        return Unit.INSTANCE;
    }
}
