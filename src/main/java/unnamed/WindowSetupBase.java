/*
 * Abstract window setup that leaves setUp to subclasses and makes cutout adjustment a no-op.
 */
package unnamed;

import androidx.activity.SystemBarStyle;

import android.view.View;
import android.view.Window;

public abstract class WindowSetupBase implements WindowSetup {
    /**
     * Subclasses apply both bar styles to the window and view, given dark mode and navigation
     * contrast flags.
     */
    @Override
    public abstract void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean isSystemInDarkMode, boolean isNavigationBarContrastEnforced);

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window v) {
        // Nothing to adjust by default.
    }
}
