package unnamed;

import android.view.KeyEvent;

public abstract class KeyEventHelper {
    // True when the back key (key code 4) is released.
    public static final boolean cancelsTextSelection_ZmokQxo(KeyEvent event) {
        // The event has to be the back key, code 4, and also a key-up; a key-down for that key
        // returns false.
        return event.getKeyCode() == 4 && KeyActionType.equals_impl0(AndroidKeyEvents.getType_ZmokQxo(event), KeyActionType.Companion.getKeyUp_CS__XNY());
    }

    public static final void showCharacterPalette() {
    }
}
