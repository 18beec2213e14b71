/*
 * Shows or hides the on-screen keyboard for an Activity's window through the system input method
 * service. Both methods return without effect when the context is not an Activity, or when the
 * focused view, the decor view or the service is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils2 {
    /**
     * 키보드 노출
     */
    public static final void showSoftInput(Context context) {
        // Only an Activity yields a window here, so any other Context leaves window null and the
        // call does nothing.
        Window window = context instanceof Activity ? ((Activity) context).getWindow() : null;
        if (window != null) {
            View currentFocus = window.getCurrentFocus();
            if (currentFocus == null) {
                return;
            }
            Object systemService = context.getSystemService("input_method");
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager == null) {
                return;
            }
            // The keyboard is requested for the view that currently holds focus, since typed input
            // goes to that view.
            inputMethodManager.showSoftInput(currentFocus, 0);
        }
    }

    /**
     * 키보드 숨김
     */
    public static final void hideSoftInput(Context context) {
        Window window = context instanceof Activity ? ((Activity) context).getWindow() : null;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView == null) {
                return;
            }
            Object systemService = context.getSystemService("input_method");
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager == null) {
                return;
            }
            // Hiding goes through the decor view's window token, so it works whichever view in the
            // window has focus.
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }
}
