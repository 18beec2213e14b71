/*
 * Thin wrapper over Context.deleteSharedPreferences that returns the platform's success flag for
 * the named file.
 */
package unnamed;

import android.content.Context;

public final class SharedPrefsUtils {
    public static final SharedPrefsUtils INSTANCE = new SharedPrefsUtils();

    public static final boolean deleteSharedPreferences(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
