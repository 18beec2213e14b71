/*
 * Retry task that reports a retry count of 20. Each execute submits the shared RetryCallable to
 * the given executor and returns its future.
 */
package unnamed;

public final class RetryExecutor implements RetryTask {
    public final CloseableExecutorService executor;

    public RetryExecutor(CloseableExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final int getRetryCount() {
        return 20;
    }

    @Override
    public final ResultFuture execute() {
        return this.executor.submitCallable(RetryCallable.INSTANCE);
    }
}
