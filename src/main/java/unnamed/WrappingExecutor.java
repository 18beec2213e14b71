/*
 * Executor that hands each task to the given ExecutorService wrapped in a WrappedRunnable, so
 * every task runs through that wrapper.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappingExecutor implements Executor {
    public final Executor delegate;

    public WrappingExecutor(ExecutorService executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.delegate.execute(new WrappedRunnable(runnable));
    }
}
