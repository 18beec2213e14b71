/*
 * An executor service that can also be closed, in which every submit overload yields a
 * ListenableFuture from one of the three abstract methods. Callers can therefore cast any returned
 * Future to ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Routes the three standard submit overloads to methods returning ListenableFuture, so implementers
 * only supply those three.
 */
public interface CloseableExecutorService extends ExecutorService, AutoCloseable {

    /**
     * Follows the ExecutorService contract: the future completes with obj once the runnable has
     * finished.
     */
    @Override
    default Future submit(Runnable runnable, Object obj) {
        return submitRunnableWithValue(runnable, obj);
    }

    @Override
    default Future submit(Callable callable) {
        return submitCallable(callable);
    }

    @Override
    default Future submit(Runnable runnable) {
        return submitRunnable(runnable);
    }

    /**
     * Implementations choose where the work runs; the listenable result lets callers attach
     * completion listeners.
     */
    ListenableFuture submitRunnable(Runnable runnable);

    ListenableFuture submitRunnableWithValue(Runnable runnable, Object obj);

    ListenableFuture submitCallable(Callable callable);
}
