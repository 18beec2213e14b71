/*
 * Wraps a ResultFuture and passes every Future operation, listener registration and toString call
 * straight to it. Callers therefore see the delegate's state, result and cancellation through this
 * type.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends AbstractBaseMessage {
    public final ResultFuture delegate;

    public ForwardingFuture(ResultFuture delegate) {
        // null check
        delegate.getClass();
        // The getClass call above rejects a null delegate at construction, so no later forwarded
        // call can find it null.
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation acts on the delegate itself, so isCancelled and isDone reflect it right
        // away.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // All timeout handling, including any TimeoutException, comes from the delegate.
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
