package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Routes the three standard submit overloads to methods returning ResultFuture, so implementers
 * only supply those three.
 */
public interface CloseableExecutorService extends ExecutorService, AutoCloseable {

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

    ResultFuture submitRunnable(Runnable runnable);

    ResultFuture submitRunnableWithValue(Runnable runnable, Object obj);

    ResultFuture submitCallable(Callable callable);
}
