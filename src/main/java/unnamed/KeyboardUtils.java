/*
 * Static helpers that hide or show the soft keyboard, either through the activity window's input
 * mode or through the InputMethodManager for a given view. The view-based helpers return without
 * effect when the view is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {


    public static void hideSoftInput(Activity activity) {
        // Sets the window's soft-input state to always hidden instead of dismissing a keyboard
        // through the input manager.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void hideSoftInput(final Context context, final View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding goes by the view's window token, so the view does not have to hold focus.
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    public static void showSoftInput(Context context, View view, int flag) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, flag);
    }


    public static void showSoftInputDelayed(final Context context, final View view) {
        if (view == null) {
            return;
        }

        // Posts the request on the view's message queue to run 200 ms later, with show flag 0.
        view.postDelayed(() -> showSoftInput(context, view, 0), 200);
    }

}
