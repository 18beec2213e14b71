/*
 * Passes each key event from superDispatchKeyEvent to the owning handler and returns the handler's
 * answer as whether the event was handled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventComponent {
    public final KeyEventHandler owner;

    public KeyEventForwarder(KeyEventHandler keyEventHandler) {
        this.owner = keyEventHandler;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.owner.handleKeyEvent(keyEvent);
    }
}
