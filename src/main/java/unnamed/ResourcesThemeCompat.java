/*
 * Rebases a Resources.Theme. From API 29 it uses Api29Impl; below that it calls the hidden
 * Theme.rebase() through reflection. The method is looked up once under a shared lock, and the
 * result is kept in ThemeRebaseState for later calls.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ResourcesThemeCompat {
    public static void rebase(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.rebase(theme);
            return;
        }
        synchronized (ThemeRebaseState.lock) {
            // The fetched flag is set even when the lookup fails, so a missing method is searched
            // for only once and later calls go straight to the null check.
            if (!ThemeRebaseState.rebaseMethodFetched) {
                try {
                    Method declaredMethod = Resources.Theme.class.getDeclaredMethod("rebase", new Class[0]);
                    ThemeRebaseState.rebaseMethod = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException e2) {
                    Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e2);
                }
                ThemeRebaseState.rebaseMethodFetched = true;
            }
            Method method = ThemeRebaseState.rebaseMethod;
            if (method != null) {
                try {
                    method.invoke(theme, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException e3) {
                    Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e3);
                    // Clearing the method after a failed call stops further attempts; after that,
                    // rebase does nothing below API 29.
                    ThemeRebaseState.rebaseMethod = null;
                }
            }
        }
    }
}
