/*
 * An executor service base whose tasks are all wrapped in q1 futures. Each submit method casts the
 * result of the inherited submit to ResultFuture. The service can be closed like a resource: close
 * shuts it down and waits until every task has finished, except when the service is the common
 * ForkJoinPool.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class ListenableExecutorService extends AbstractExecutorService implements CloseableExecutorService, AutoCloseable {

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ResultFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ResultFuture) super.submit(callable);
    }

    /**
     * The inherited submit methods create their futures through newTaskFor, so this is where each
     * callable task gets its q1 wrapper.
     */
    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.android.gms.internal.ads.q1(callable);
    }

    @Override
    public final void close() {
        // The shared common pool is never shut down by close.
        if (this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until termination. The first interrupt switches to
                // shutdownNow to cancel running work, while later interrupts are swallowed and the
                // wait continues.
                while (!isTerminated) {
                    try {
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The interrupt status is restored after the wait so that callers can still see
                // it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // A runnable is turned into a callable that yields obj, so runnables and callables share
        // the same future type.
        return new com.google.android.gms.internal.ads.q1(Executors.callable(runnable, obj));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ResultFuture) super.submit(runnable);
    }

    @Override
    public final ResultFuture submitRunnable(Runnable runnable) {
        return (ResultFuture) super.submit(runnable);
    }

    @Override
    public final ResultFuture submitRunnableWithValue(Runnable runnable, Object obj) {
        return (ResultFuture) super.submit(runnable, obj);
    }

    @Override
    public final ResultFuture submitCallable(Callable callable) {
        return (ResultFuture) super.submit(callable);
    }
}
