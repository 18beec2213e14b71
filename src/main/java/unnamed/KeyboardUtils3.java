/*
 * Static helpers that show or hide a view's soft keyboard through the context's
 * InputMethodManager, and read the minimum keyboard height from resources. Show and hide return
 * false when no InputMethodManager is available.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.Resources;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils3 {

  /**
   * Result receiver with a null Handler; its onReceiveResult is not overridden, so results are
   * dropped. The one-argument overloads share it.
   */
  public static ResultReceiver NOP = new ResultReceiver(null);

  public static boolean hide(View v) {
    return hide(v, NOP);
  }

  public static boolean show(View v) {
    return show(v, NOP);
  }

  public static InputMethodManager getInputMethodManager(Context ctx) {
    return (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  public static int getSoftInputMinHeight(Resources resources) {
    // The cast truncates the pixel dimension toward zero, so 250.7 becomes 250.
    return (int) resources.getDimension(R.dimen.sticker_keyboard_min_height);
  }

  public static boolean hide(View v, ResultReceiver resultReceiver) {
    InputMethodManager inputMethodManager = getInputMethodManager(v.getContext());
    if (inputMethodManager != null) {
      return inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0, resultReceiver);
    }
    return false;
  }

  public static boolean show(View v, ResultReceiver resultReceiver) {
    InputMethodManager inputMethodManager = getInputMethodManager(v.getContext());
    // Focus is a precondition: if requestFocus fails, the keyboard is not requested and false is
    // returned.
    if (inputMethodManager != null && v.requestFocus()) {
      return inputMethodManager.showSoftInput(v, 0, resultReceiver);
    }
    return false;
  }
}
