/*
 * Turns a Future into a single-item Flowable. Each subscriber blocks on the future, with a timeout
 * when a time unit is set, and then receives either the value with completion or an error.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle extends FlowableSource {
    public final Future future;
    public final long timeout;
    public final TimeUnit timeUnit;

    public FutureSingle(Future<Object> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        DeferredScalarSubscription deferredScalarSubscription = new DeferredScalarSubscription(subscriber);
        // onSubscribe comes before the blocking get so the subscriber holds a cancellable
        // subscription while it waits; a cancelled one suppresses the error path below.
        subscriber.onSubscribe(deferredScalarSubscription);
        Object obj;
        try {
            // A null timeUnit means waiting without a limit, and timeout is then ignored.
            obj = this.timeUnit != null ? this.future.get(this.timeout, this.timeUnit) : this.future.get();
        } catch (Throwable th) {
            // Fatal throwables are rethrown. Others, such as a timeout or an execution failure,
            // reach onError only if the subscriber has not cancelled.
            Exceptions.throwIfFatal(th);
            if (!deferredScalarSubscription.isCancelled()) {
                subscriber.onError(th);
            }
            return;
        }
        if (obj == null) {
            // Reactive Streams forbid null items, so a null result becomes an error.
            subscriber.onError(new NullPointerException("The future returned null"));
            return;
        }
        deferredScalarSubscription.complete(obj);
    }
}
