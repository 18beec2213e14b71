/*
 * Skips items at the start of a stream while a predicate holds, then relays the first item that
 * fails it and every item after it. It sits between upstream and downstream, forwarding requests,
 * cancellation, errors and completion unchanged. For example, with predicate x < 3 the input 1, 2,
 * 5, 1 emits 5, 1.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FilteringSubscriber2 implements ReactiveSubscriber, Subscription2 {
    public final Predicate2 predicate;

    public Subscription2 upstream;
    public boolean done;

    public final Subscriber downstream;

    public FilteringSubscriber2(Subscriber downstream, Predicate2 predicate) {
        super();
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        // validate refuses a second subscription, so upstream is set only once.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // Once the first non-matching item is passed on, later items bypass the predicate.
        if (done) {
            downstream.onNext(value);
            return;
        }

        boolean match;
        try {
            match = predicate.test(value);
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other failure cancels upstream and ends the stream
            // with that error.
            Exceptions.throwIfFatal(ex);

            upstream.cancel();
            onError(ex);
            return;
        }

        if (match) {
            // A dropped item consumed one unit of downstream demand, so one more is requested to
            // replace it.
            upstream.request(1);
        } else {
            done = true;
            downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
