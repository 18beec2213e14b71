/*
 * Checks that both arguments are non-null and returns false on every path. An exception from those
 * checks is logged under the CrashUtils tag and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    public static boolean addDynamiteErrorToDropBox(Context context, Throwable throwable) {
        try {
            jjd.checkNotNull(context);
            jjd.checkNotNull(throwable);
            return false;
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
            return false;
        }
    }
}
