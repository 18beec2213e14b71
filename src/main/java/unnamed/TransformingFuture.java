/*
 * Presents another Future's result passed through a LongFunction mapper. cancel, isCancelled and
 * isDone go straight to the delegate, while both get methods wait on the delegate and then map its
 * value.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture implements Future {
    public final Future delegate;
    public final LongFunction mapper;

    public TransformingFuture(Future delegate, LongFunction mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        Object value = this.delegate.get();
        // A failure thrown by the mapper is wrapped in ExecutionException, so callers handle it
        // the same way as a failure of the delegate's task.
        try {
            return this.mapper.apply(value);
        } catch (Throwable cause) {
            throw new ExecutionException(cause);
        }
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout covers only the wait on the delegate; the mapper runs afterwards with no
        // limit and runs again on every get call.
        Object value = this.delegate.get(timeout, unit);
        try {
            return this.mapper.apply(value);
        } catch (Throwable cause) {
            throw new ExecutionException(cause);
        }
    }
}
