/*
 * Every call to the single static method throws IllegalStateException, whatever the context,
 * editor or string passed in.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class WorldReadablePreferencesGuard {
    @Deprecated
    public static void publishWorldReadableSharedPreferences(Context context, SharedPreferences.Editor editor, String str) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
