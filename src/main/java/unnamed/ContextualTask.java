/*
 * RetryTask that loads by submitting a ContextualTaskCallable built around this task to the
 * executor, and reports its type as 21.
 */
package unnamed;

public final class ContextualTask implements RetryTask {
    public final CloseableExecutorService executor;
    public final AdParams params;

    public ContextualTask(CloseableExecutorService service, AdParams config) {
        executor = service;
        params = config;
    }

    @Override
    public final ResultFuture load() {
        ContextualTaskCallable callable = new ContextualTaskCallable(this);
        // The returned future comes straight from the executor's submitCallable.
        return executor.submitCallable(callable);
    }

    @Override
    public final int getType() {
        return 21;
    }
}
