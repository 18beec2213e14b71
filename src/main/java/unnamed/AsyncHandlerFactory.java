/*
 * Singleton that creates an asynchronous Handler for the given Looper by delegating to the shared
 * HandlerFactory instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    public static final int $stable = 0;
    public static final AsyncHandlerFactory INSTANCE = new AsyncHandlerFactory();

    public final Handler createAsync(Looper looper) {
        return HandlerFactory.INSTANCE.createAsync(looper);
    }
}
