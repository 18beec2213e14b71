/*
 * Writes an error message and throwable to the Android log under the ComposeInternal tag.
 */
package unnamed;

import android.util.Log;

public abstract class ComposeLog {
    public static final void logError(String message, Throwable tr) {
        Log.e("ComposeInternal", message, tr);
    }
}
