/*
 * Hides the soft keyboard for a view's window. It does nothing when the view is null, when the
 * input method service is not an InputMethodManager, or when that manager is not active.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHider {
    public static final KeyboardHider INSTANCE = new KeyboardHider();

    public final void hideSoftInput(View view) {
        InputMethodManager inputMethodManager = null;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            // instanceof is also false for null, so a missing service leaves inputMethodManager
            // null.
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                // Flags 0 request no special hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
