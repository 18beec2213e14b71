/*
 * Runs tasks on a delegate executor; when the delegate rejects a task, the completer future is
 * failed instead of the exception reaching the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExceptionForwardingExecutor implements Executor {
    public final Executor delegate;
    public final CancelableFuture completer;

    public ExceptionForwardingExecutor(Executor delegate, CancelableFuture completer) {
        this.delegate = delegate;
        this.completer = completer;
    }

    @Override
    public void execute(Runnable r) {
        try {
            this.delegate.execute(r);
        } catch (RejectedExecutionException e) {
            this.completer.setException(e);
        }
    }
}
