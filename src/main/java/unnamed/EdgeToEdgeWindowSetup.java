/*
 * Puts a window into edge-to-edge mode: content draws behind the system bars, and each bar gets
 * the scrim colour its style gives for its dark flag. Bar icon appearance follows the same flag.
 */
package unnamed;

import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeWindowSetup extends WindowSetupBase {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim$activity(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim$activity(navigationBarDark));
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, view);
        // Light appearance is the inverse of the dark flag, so a dark status bar (true) gets light
        // icons.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(!statusBarDark);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
