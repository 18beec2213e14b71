/*
 * Key-event handler that records in shared state whether Tab was pressed while a popup is showing,
 * and returns whether it handled the event.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.input.key.Key;

public final class TabKeyVisibilityHandler implements Function1 {
    public final boolean enabled;
    public final MutableState tabPressedState;
    public final PopupHost visibilityState;

    public TabKeyVisibilityHandler(PopupHost popupHost, MutableState mutableState, boolean enabled) {
        this.visibilityState = popupHost;
        this.tabPressedState = mutableState;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o) {
        return invoke_ZmokQxo(((NativeKeyEventHolder) o).unbox_impl());
    }

    public final Boolean invoke_ZmokQxo(KeyEvent event) {
        PopupHost popupHost = this.visibilityState;
        boolean visible = popupHost.isVisible();
        MutableState mutableState = this.tabPressedState;
        if (!visible) {
            // The flag is cleared whenever the popup is hidden, so a true value does not outlive
            // the popup.
            mutableState.setValue(Boolean.FALSE);
        }
        // The event is handled only when enabled, it is a key-down, the key is Tab and the popup
        // is visible; any other event returns false and leaves the flag as it is (already false if
        // the popup is hidden).
        if (this.enabled && KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY()) && Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(event), Key.Companion.getTab_EK5gGoQ()) && popupHost.isVisible()) {
            Boolean pressed = Boolean.TRUE;
            mutableState.setValue(pressed);
            return pressed;
        }
        return Boolean.FALSE;
    }
}
