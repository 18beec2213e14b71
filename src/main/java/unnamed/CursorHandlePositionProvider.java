/*
 * Adapts a text field's selection state to PositionProvider: each call asks for the cursor handle
 * state (passing true) and returns its position as a packed long, with nothing cached.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class CursorHandlePositionProvider implements PositionProvider {
    public final TextFieldSelectionState selectionState;

    public CursorHandlePositionProvider(TextFieldSelectionState selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public final long provide_F1C5BW0() {
        return this.selectionState.getCursorHandleState$foundation(true).getPosition_F1C5BW0();
    }
}
