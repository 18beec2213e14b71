/*
 * Retry task that, on each execute, submits the shared AsyncTasks.TASK callable to the wrapped
 * executor service and returns its future. It reports 51 as its attempt limit.
 */
package unnamed;

public final class DelegatingProvider implements RetryTask {
    public final CloseableExecutorService delegate;

    public DelegatingProvider(CloseableExecutorService closeableExecutorService) {
        this.delegate = closeableExecutorService;
    }

    @Override
    public final ResultFuture execute() {
        return this.delegate.submitCallable(AsyncTasks.TASK);
    }

    @Override
    public final int getMaxAttempts() {
        return 51;
    }
}
