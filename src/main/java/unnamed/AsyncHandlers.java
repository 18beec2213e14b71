/*
 * Creates a Handler on the looper whose messages bypass synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
