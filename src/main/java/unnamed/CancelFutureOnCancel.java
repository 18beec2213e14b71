/*
 * Coroutine cancel handler that cancels a wrapped Future whenever it is invoked, whatever the
 * cause.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.CancelHandler;

public final class CancelFutureOnCancel implements CancelHandler {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        super();

        this.future = future;
    }

    @Override
    public void invoke(Throwable cause) {
        // Passing false lets a task that has already started run on without being interrupted.
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + ']';
    }
}
