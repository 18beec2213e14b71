/*
 * Subscriber for a parallel filter that passes a value downstream when the predicate accepts it.
 * When the predicate throws, it asks the error handler what to do, giving it the attempt count and
 * the error. The done flag makes terminal signals happen once: later errors go to
 * RxJavaPlugins.onError and later values are rejected. onSubscribe validates the upstream
 * subscription before storing it and only then subscribes downstream to this object.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFailureHandling;

public final class ParallelRetrySubscriber2 extends FilterTrySubscriber {
    public final Subscriber downstream;

    public ParallelRetrySubscriber2(Subscriber subscriber, Predicate2 predicate, BiFunction2 errorHandler) {
        super(predicate, errorHandler);
        this.downstream = subscriber;
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean tryOnNext(Object value) {
        if (this.done) {
            return false;
        }
        // retries counts failed predicate calls for this one value: the first failure passes 1 to
        // the handler, and a RETRY followed by a second failure passes 2.
        long retries = 0;
        while (true) {
            try {
                if (!this.predicate.test(value)) {
                    return false;
                }
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ParallelFailureHandling parallelFailureHandling;
                // If getting the handler's answer throws, the original error and the handler's
                // error are combined into one CompositeException that ends the stream.
                try {
                    retries++;
                    parallelFailureHandling = (ParallelFailureHandling) ObjectHelper2.requireNonNull(this.errorHandler.apply(Long.valueOf(retries), error), "The errorHandler returned a null item");
                } catch (Throwable handlerError) {
                    Exceptions.throwIfFatal(handlerError);
                    cancel();
                    onError(new CompositeException(error, handlerError));
                    return false;
                }
                // RETRY tests the same value again, SKIP drops it, STOP cancels upstream and
                // completes, and any other answer cancels and fails with the original error.
                switch (parallelFailureHandling) {
                    case RETRY:
                        continue;
                    case SKIP:
                        return false;
                    case STOP:
                        cancel();
                        onComplete();
                        return false;
                    default:
                        cancel();
                        onError(error);
                        return false;
                }
            }
            // Returning true tells the caller the value was emitted.
            this.downstream.onNext(value);
            return true;
        }
    }
}
