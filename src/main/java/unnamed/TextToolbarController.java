/*
 * Text toolbar contract: showTextToolbar takes a Continuation, the selection state and a Rect2,
 * while hideTextToolbar takes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public interface TextToolbarController {
    void hideTextToolbar();

    Object showTextToolbar(TextFieldSelectionState textFieldSelectionState, Rect2 rect2, Continuation<? super Unit> continuation);
}
