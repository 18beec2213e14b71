/*
 * Runs an action on each item, and when the action throws, asks an error handler whether to retry
 * the same item, skip it, stop the stream or fail it. Items the action accepts go downstream; a
 * skipped item triggers one extra upstream request, so downstream demand is not lost. The done
 * flag makes completion and error terminal: later items are dropped and a late error goes to
 * UndeliverableErrorHandler.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFailureHandling;

public final class ParallelRetrySubscriber implements TryOnNextSubscriber, Subscription2 {

    public final DownstreamSubscriber downstream;
    public final Consumer4 onNextAction;
    public final BiFunction2 errorHandler;

    public Subscription2 upstream;

    public boolean done;

    public ParallelRetrySubscriber(DownstreamSubscriber actual, Consumer4 onNext, BiFunction2 errorHandler) {
        this.downstream = actual;
        this.onNextAction = onNext;
        this.errorHandler = errorHandler;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!done) {
            done = true;

            downstream.onError(t);
        } else {
            UndeliverableErrorHandler.onError(t);
        }
    }

    @Override
    public void onNext(Object t) {
        // false means the item was not emitted, because it was skipped or the stream ended, so one
        // replacement item is requested.
        if (!tryOnNext(t)) {
            upstream.request(1L);
        }
    }

    @Override
    public void onSubscribe(Subscription2 s) {
        // validate accepts only the first subscription and cancels any later one, so downstream
        // receives onSubscribe once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public boolean tryOnNext(Object t) {
        if (!done) {
            // Counts failures for this one item only; the handler sees 1 on the first failure, 2
            // on the second, and so on.
            long retries = 0;
            for (; ; ) {
                try {
                    onNextAction.accept(t);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown here instead of being passed to the handler.
                    FatalErrors.throwIfFatal(ex);
                    ParallelFailureHandling h;

                    try {
                        // If the handler throws or returns null, upstream is cancelled and the
                        // stream fails with both errors combined.
                        h = (ParallelFailureHandling) ObjectHelper2.requireNonNull(errorHandler.apply(++retries, ex), "The errorHandler returned a null item");
                    } catch (Throwable exc) {
                        FatalErrors.throwIfFatal(exc);
                        cancel();
                        onError(new CompositeException(ex, exc));
                        return false;
                    }

                    // Example: a handler that returns RETRY for failures 1 and 2 and then SKIP
                    // runs the action three times, drops the item and returns false, which leads
                    // onNext to request one more item.
                    switch (h) {
                        case RETRY: {
                            continue;
                        }
                        case SKIP: {
                            return false;
                        }
                        case STOP: {
                            cancel();
                            onComplete();
                            return false;
                        }
                        // Any remaining choice, such as ERROR, cancels upstream and reports the
                        // action's original exception.
                        default: {
                            cancel();
                            onError(ex);
                            return false;
                        }
                    }
                }

                // The item reaches downstream only after the action completes without throwing.
                downstream.onNext(t);
                return true;
            }
        }
        // After a terminal signal, items are dropped and reported as not emitted.
        return false;
    }
}
