/*
 * The override's empty body means a call through this updater leaves the given text field,
 * selection and layout states exactly as they were.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.TextLayoutState;

/**
 * An updater that does nothing.
 */
public final class NoOpTextFieldUpdater extends TextFieldStateUpdater {
    @Override
    public void update(TransformedTextFieldState transformedTextFieldState, TextFieldSelectionState selectionState, TextLayoutState selectionData, boolean flag) {
    }
}
