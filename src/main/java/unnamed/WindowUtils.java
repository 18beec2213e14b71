/*
 * Singleton helpers that set window layout inset flags and size dialogs against the current window
 * metrics.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowUtils {
    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.setFitInsetsTypes(i);
    }

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.setFitInsetsSides(i);
    }

    public static final WindowUtils INSTANCE = new WindowUtils();

    /**
     * Subtracts the top and bottom system bar insets from the current window bounds height; for
     * example, 2400 minus 100 and 48 gives 2252. getCurrentWindowMetrics requires API level 30 or
     * later.
     */
    public final int getMaxDialogHeightExcludingSystemBarInsets(Window decorView) {

        WindowMetrics windowMetrics = decorView.getWindowManager().getCurrentWindowMetrics();
        WindowInsets fromWindowInsets = windowMetrics.getWindowInsets();
        Insets systemBarInsets = fromWindowInsets.getInsets(android.view.WindowInsets.Type.systemBars());
        int sum = systemBarInsets.top + systemBarInsets.bottom;
        return windowMetrics.getBounds().height() - sum;
    }
}
