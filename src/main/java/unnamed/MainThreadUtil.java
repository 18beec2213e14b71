/*
 * Reports whether the calling thread's looper is the main looper; a thread with no looper gets
 * false.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadUtil {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
