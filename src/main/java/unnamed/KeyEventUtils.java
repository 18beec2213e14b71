/*
 * Detects typed keystrokes: a key-down whose Unicode character is not a control character, so keys
 * yielding 0 are rejected.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class KeyEventUtils {
    public static final boolean isTypedEvent_ZmokQxo(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar());
    }
}
