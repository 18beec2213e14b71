/*
 * Converts Android KeyEvent data into key-input values: the key code becomes a long key via
 * KeyUtils, the action an int event type, and character and modifier flags come straight from the
 * event.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class KeyEventKt {
    public static void NativeKeyEvent$annotations() {
    }

    public static final long getKey_ZmokQxo(KeyEvent keyEvent) {
        return KeyUtils.Key(keyEvent.getKeyCode());
    }

    public static final int getType_ZmokQxo(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // Action 0 (down) maps to key-down, 1 (up) to key-up, and any other action, such as 2 for
        // multiple, to unknown.
        return action != 0 ? action != 1 ? KeyEventType.Companion.getUnknown_CS__XNY() : KeyEventType.Companion.getKeyUp_CS__XNY() : KeyEventType.Companion.getKeyDown_CS__XNY();
    }

    public static final int getUtf16CodePoint_ZmokQxo(KeyEvent keyEvent) {
        // getUnicodeChar returns 0 for keys that produce no character.
        return keyEvent.getUnicodeChar();
    }

    public static final boolean isAltPressed_ZmokQxo(KeyEvent keyEvent) {
        return keyEvent.isAltPressed();
    }

    public static final boolean isCtrlPressed_ZmokQxo(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean isMetaPressed_ZmokQxo(KeyEvent keyEvent) {
        return keyEvent.isMetaPressed();
    }

    public static final boolean isShiftPressed_ZmokQxo(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }
}
