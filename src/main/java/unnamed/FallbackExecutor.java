/*
 * Executor that passes tasks to a delegate executor. When the delegate refuses a task, the error
 * goes to the failure handler instead of being thrown to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final AbstractQueryAdapter failureHandler;
    public final Executor delegate;

    public FallbackExecutor(Executor executor, AbstractQueryAdapter failureHandler) {
        this.delegate = executor;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.failureHandler.onError(e);
        }
    }
}
