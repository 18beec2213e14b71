/*
 * Filters items for a conditional downstream and lets an error handler decide what happens when
 * the predicate throws: retry the same item, skip it, stop the stream or fail it. The done flag
 * makes onError and onComplete one-shot, and the stop and fail branches in tryOnNext cancel
 * upstream before signalling downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFailureHandling;

public final class FilterSubscriber2 extends AbstractSubscriber {

    public final ConditionalSubscriber downstream3;

    public FilterSubscriber2(ConditionalSubscriber actual, Predicate2 filter, BiFunction2 errorHandler) {
        super(filter, errorHandler);
        this.downstream3 = actual;
    }

    @Override
    public void onError(Throwable t) {
        // A second error after termination goes to the global plugin handler rather than being
        // delivered twice.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream3.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream3.onComplete();
        }
    }

    @Override
    public void onSubscribe(final Subscription2 s) {
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            downstream3.onSubscribe(this);
        }
    }

    @Override
    public boolean tryOnNext(Object t) {
        if (done) {
            return false;
        }

        // Counts failures of this one item and is pre-incremented, so the handler sees 1 on the
        // first failure; for example, RETRY then SKIP gives calls with 1 and 2, then false.
        long retries = 0;
        for (;;) {
            boolean passed;
            try {
                passed = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ParallelFailureHandling handling;
                try {
                    handling = (ParallelFailureHandling) ObjectHelper2.requireNonNull(
                            errorHandler.apply(++retries, ex),
                            "The errorHandler returned a null item");
                } catch (Throwable exc) {
                    // If the handler itself throws, downstream receives both the predicate's and
                    // the handler's throwable together.
                    Exceptions.throwIfFatal(exc);
                    cancel();
                    onError(new CompositeException(ex, exc));
                    return false;
                }

                switch (handling) {
                case RETRY:
                    continue;
                case SKIP:
                    return false;
                case STOP:
                    cancel();
                    onComplete();
                    return false;
                // Any other handling value, such as ERROR, fails the stream with the predicate's
                // exception.
                default:
                    cancel();
                    onError(ex);
                    return false;
                }
            }
            // True only when the item passed and downstream also accepted it; false tells upstream
            // the item was not consumed.
            return passed && downstream3.tryOnNext(t);
        }
    }
}
