/*
 * Thread pool over a priority queue, with keep-alive given in milliseconds, that passes each task
 * through the owner's decorator before running it. It can also be closed with try-with-resources.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappedThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public final ExecutorOwner owner;

    public WrappedThreadPoolExecutor(ExecutorOwner executorOwner, int i, int i2, long j, PriorityBlockingQueue priorityBlockingQueue, WorkerFactory workerFactory) {
        super(i, i2, j, TimeUnit.MILLISECONDS, priorityBlockingQueue, workerFactory);
        this.owner = executorOwner;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        boolean isTerminated;
        // Closing the common pool, or an executor that has already terminated, does nothing.
        if ((java.util.concurrent.ExecutorService) this == ForkJoinPool.commonPool() || (isTerminated = isTerminated())) {
            return;
        }
        shutdown();
        boolean z2 = false;
        while (!isTerminated) {
            try {
                // Waits in day-long slices until termination. The first interrupt triggers
                // shutdownNow; later interrupts are ignored and the wait continues.
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!z2) {
                    shutdownNow();
                    z2 = true;
                }
            }
        }
        if (z2) {
            // The interrupt caught while waiting is restored on the current thread before
            // returning.
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        super.execute((Runnable) this.owner.decorator.apply(runnable));
    }
}
