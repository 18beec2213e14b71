/*
 * Wraps an ExecutorService and passes execution, shutdown and termination calls straight through
 * to it. Its toString appends the wrapped executor's text in brackets to the inherited string.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends CloseableExecutorService2 {
    public final ExecutorService executor;

    public ForwardingExecutorService(ExecutorService executor) {
        this.executor = Preconditions4.checkNotNull(executor);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final String toString() {
        String superString = super.toString();
        String executorString = String.valueOf(this.executor);
        // The result has the form super[executor]; the first argument to concat is a length hint
        // that combines the executor text length with a size computed from the super string and 2,
        // one for each bracket.
        int prefixSize = ValueSizeHelper.sizeOfString(2, superString);
        return StringConcat.concat(executorString.length() + prefixSize, superString, "[", executorString, "]");
    }
}
