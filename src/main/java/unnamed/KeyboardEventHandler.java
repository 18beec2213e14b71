/*
 * Handler that turns messages into KeyboardListener calls: what 2 reports shown or hidden, what 3
 * a height change and what 4 a clear, while other codes go to the base Handler. The listener is
 * read once per message and may be null, in which case the handled codes are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class KeyboardEventHandler extends Handler {
    public KeyboardListener listener;

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        KeyboardListener listener = this.listener;
        switch (msg.what) {
            case 2:
                // arg1 equal to 1 means shown; any other value means hidden.
                boolean keyboardShown = msg.arg1 == 1;
                if (listener != null) {
                    if (keyboardShown) {
                        listener.onKeyboardShown();
                        return;
                    } else {
                        listener.onKeyboardHidden();
                        return;
                    }
                }
                return;
            case 3:
                if (listener != null) {
                    // Both message arguments are passed through unchanged.
                    listener.onKeyboardHeightChanged(msg.arg1, msg.arg2);
                    return;
                }
                return;
            case 4:
                if (listener != null) {
                    listener.clear();
                }
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }
}
