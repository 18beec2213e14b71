/*
 * Base class for showing and hiding a text context-menu toolbar. It holds a handler node and a
 * handler state, and outside code sets both through the setters. The state starts as
 * Uninitialized, and requireInitialized hands out the node only after the state has been moved off
 * that value.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

public abstract class ToolbarRequester {
    public static final int $stable = 8;
    public ToolbarHandlerState toolbarHandlerState = ToolbarHandlerState.Uninitialized;
    public TextContextMenuToolbarHandlerNode toolbarHandlerNode;

    public abstract void hide();

    public final TextContextMenuToolbarHandlerNode getToolbarHandlerNode$foundation() {
        return this.toolbarHandlerNode;
    }

    public final ToolbarHandlerState getToolbarHandlerState$foundation() {
        return this.toolbarHandlerState;
    }

    /**
     * Rejects use while the state is still Uninitialized. Otherwise it returns the node as stored,
     * which can still be null if the state was set but the node was not, since the two setters are
     * independent.
     */
    public final TextContextMenuToolbarHandlerNode requireInitialized$foundation() {
        if (this.toolbarHandlerState == ToolbarHandlerState.Uninitialized) {
            Preconditions.throwIllegalStateException("ToolbarRequester is not initialized.");
        }
        return this.toolbarHandlerNode;
    }

    public abstract void show();

    public final void setToolbarHandlerNode$foundation(TextContextMenuToolbarHandlerNode textContextMenuToolbarHandlerNode) {
        this.toolbarHandlerNode = textContextMenuToolbarHandlerNode;
    }

    public final void setToolbarHandlerState$foundation(ToolbarHandlerState toolbarHandlerState) {
        this.toolbarHandlerState = toolbarHandlerState;
    }
}
