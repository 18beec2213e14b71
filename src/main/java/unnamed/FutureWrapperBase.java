/*
 * Abstract base that makes a subclass behave as a Future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Forwards every Future call to the delegate held by the concrete subclass.
public abstract class FutureWrapperBase extends ValueWrapper2 implements Future {

    /**
     * Each method casts this to DelegatingFuture. A subclass that is not a DelegatingFuture fails
     * with a ClassCastException on its first call.
     */
    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((DelegatingFuture) this).delegate.get(j, timeUnit);
    }

    @Override
    public boolean cancel(boolean z) {
        return ((DelegatingFuture) this).delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }
}
