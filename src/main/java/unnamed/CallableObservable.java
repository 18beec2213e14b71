/*
 * Wraps a Callable as a single-value Flowable source. Each subscription runs the callable once and
 * then either emits its non-null result and completes, or signals the error.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Callable;

public final class CallableObservable extends FlowableSource implements Callable {
    public final Callable callable;

    public CallableObservable(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return ObjectHelper2.requireNonNull(this.callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(FlowSubscriber subscriber) {
        DeferredScalarSubscription deferredScalarSubscription = new DeferredScalarSubscription<>(subscriber);
        // onSubscribe comes before the call, so the subscriber can already request or cancel.
        subscriber.onSubscribe(deferredScalarSubscription);
        Object value;
        try {
            value = ObjectHelper2.requireNonNull(this.callable.call(), "The callable returned a null value");
        } catch (Throwable error) {
            // Fatal errors are rethrown here instead of being delivered.
            Exceptions.throwIfFatal(error);
            // A cancelled subscriber no longer receives errors, so they go to the global handler
            if (deferredScalarSubscription.isCancelled()) {
                RxJavaPlugins.onError(error);
            } else {
                subscriber.onError(error);
            }
            return;
        }
        // complete emits the value once the subscriber has requested it, then completes.
        deferredScalarSubscription.complete(value);
    }
}
