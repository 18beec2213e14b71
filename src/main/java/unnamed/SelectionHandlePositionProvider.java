/*
 * Supplies the position of a text field selection handle. On every call it asks the selection
 * state for its handle state, with both flags true, and reads that position; nothing is cached.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class SelectionHandlePositionProvider implements PositionProvider {
    public final TextFieldSelectionState selectionState;

    public SelectionHandlePositionProvider(TextFieldSelectionState selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public final long provide_F1C5BW0() {
        return this.selectionState.getSelectionHandleState$foundation(true, true).getPosition_F1C5BW0();
    }
}
