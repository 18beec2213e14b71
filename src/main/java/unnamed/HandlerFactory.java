/*
 * Singleton wrapper around Handler.createAsync. Messages from the Handler it returns are
 * asynchronous, so synchronization barriers on the looper do not hold them back.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final int $stable = 0;
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
