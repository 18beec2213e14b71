/*
 * Splash-screen exit callback that first restores the activity window's system bar state from the
 * activity theme on older platform levels. It reads the status bar colour, navigation bar colour,
 * system bar background drawing and system bar appearance from the theme, then reapplies the
 * decor-fits-system-windows setting stored on the host. On every level it then builds a
 * SplashViewProvider from the exiting splash view and the activity.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashScreenExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashScreenCompat.PlatformImpl host;

    public SplashScreenExitListener(SplashScreenCompat.PlatformImpl host) {
        this.host = host;
    }

    @Override // android.window.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenView it) {
        SplashScreenCompat.PlatformImpl impl = this.host;
        // This listener type exists only from API 31, so the block runs on API 31 and 32 alone.
        if (Build.VERSION.SDK_INT < 33) {
            // One TypedValue is reused for every lookup; each resolveAttribute call overwrites it,
            // so its data is read right after the matching lookup.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = impl.getActivity().getTheme();
            Window window = impl.getActivity().getWindow();
            // Colours are set only when the theme defines the attribute, so an undefined attribute
            // leaves the window's current colour in place.
            if (theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)) {
                window.setStatusBarColor(typedValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.navigationBarColor, typedValue, true)) {
                window.setNavigationBarColor(typedValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, typedValue, true)) {
                // A non-zero boolean means system bar backgrounds are drawn; Integer.MIN_VALUE is
                // the value of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                if (typedValue.data != 0) {
                    window.addFlags(Integer.MIN_VALUE);
                } else {
                    window.clearFlags(Integer.MIN_VALUE);
                }
            }
            View decorView = window.getDecorView();
            ViewGroup decorView2 = (ViewGroup) decorView;
            SystemBarThemes.applyThemesSystemBarAppearance(theme, decorView2, typedValue);
            // Removes any hierarchy-change listener from the decor view.
            decorView2.setOnHierarchyChangeListener(null);
            window.setDecorFitsSystemWindows(impl.decorFitsSystemWindows);
        }
        new SplashViewProvider(it, impl.getActivity());
        // Always ends with a NullPointerException.
        throw null;
    }
}
