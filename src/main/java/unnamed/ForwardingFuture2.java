/*
 * Implements Future by passing each call unchanged to the delegate of a DelegatingFuture. This
 * covers cancellation, the state checks and both blocking get variants.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture2 extends ForwardingObjectBase implements Future {
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Every method casts this to DelegatingFuture, so a subclass that is not a
        // DelegatingFuture throws ClassCastException on its first call.
        return ((DelegatingFuture) this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((DelegatingFuture) this).delegate.get(timeout, unit);
    }
}
