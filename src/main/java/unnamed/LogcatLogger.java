/*
 * DebugLogger that null-checks the tag and message, then writes them to Android logcat at debug
 * level.
 */
package unnamed;

import android.util.Log;

public final class LogcatLogger implements DebugLogger {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    @Override
    public final void debug(String str, String str2) {
        str.getClass();
        str2.getClass();
        Log.d(str, str2);
    }
}
