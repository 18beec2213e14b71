/*
 * interceptDPadAndMoveFocus adds a preview key handler that hands key events to a
 * DPadPreviewListener holding the focus mover and text field state. The access helper tests
 * whether an event's native key code equals the given one.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;
import androidx.compose.foundation.text.input.TextFieldState;

public abstract class DPadFocusUtils {
   public static final boolean _access$isKeyCode_YhN2O0w(KeyEvent event, int keyCode) {
      return KeyCodes.getNativeKeyCode_YVgTNJs(KeyEvents.getKey_ZmokQxo(event)) == keyCode;
   }

   public static final Modifier interceptDPadAndMoveFocus(Modifier $this$interceptDPadAndMoveFocus, TextFieldState state, FocusMover focusMover) {
      return KeyPreviewKt.onPreviewKeyEvent($this$interceptDPadAndMoveFocus, new DPadPreviewListener(focusMover, state));
   }
}
