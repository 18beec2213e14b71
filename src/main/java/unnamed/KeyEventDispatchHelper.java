/*
 * Key-event hooks: dispatchBeforeHierarchy never consumes an event, and dispatchKeyEvent leaves
 * the decision to the dispatcher's superDispatchKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public abstract class KeyEventDispatchHelper {

    public static boolean dispatchBeforeHierarchy(View view, KeyEvent keyEvent) {
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        return false;
    }

    public static boolean dispatchKeyEvent(KeyEventDispatcher keyEventDispatcher, View view, Window.Callback window$Callback, KeyEvent keyEvent) {
        // Without a dispatcher the event counts as unhandled; the view and the window callback are
        // never consulted.
        if (keyEventDispatcher == null) {
            return false;
        }
        return keyEventDispatcher.superDispatchKeyEvent(keyEvent);
    }
}
