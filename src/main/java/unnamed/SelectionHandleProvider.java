/*
 * Supplies the current position of one text field selection handle, either the start or the end,
 * as fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionHandleProvider implements OffsetProvider {
    public final TextFieldSelectionManager manager;
    public final boolean isStartHandle;

    public SelectionHandleProvider(TextFieldSelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final long provide_F1C5BW0() {
        // The manager is asked on every call, so the value follows the handle as it moves. It is
        // returned as the manager's long value.
        return this.manager.getHandlePosition_tuRUvjQ$foundation(this.isStartHandle);
    }
}
