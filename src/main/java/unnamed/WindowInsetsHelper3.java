/*
 * Static one-line wrappers over WindowInsets.Builder and WindowInsetsController calls, with the
 * inset type mask passed as i.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper3 {
    public static void setEmptyInsets(WindowInsets.Builder builder, int i) {
        // Insets.NONE sets zero on every side for the given types.
        builder.setInsets(i, Insets.NONE);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    /**
     * Like setEmptyInsets, but for the insets reported regardless of visibility.
     */
    public static void clearInsetsIgnoringVisibility(WindowInsets.Builder builder, int i) {
        builder.setInsetsIgnoringVisibility(i, Insets.NONE);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void setSystemBarsAppearance(WindowInsetsController windowInsetsController, int i) {
        // Appearance 0 with mask i clears exactly the appearance flags named in i and leaves the
        // other flags unchanged.
        windowInsetsController.setSystemBarsAppearance(0, i);
    }
}
