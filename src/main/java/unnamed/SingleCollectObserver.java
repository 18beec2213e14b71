/*
 * Folds every item from a subscription into one initial container through the collector, then
 * emits that container as a single success value on completion. It requests unbounded demand at
 * subscribe time. The done flag ignores items and events after a terminal event, and the
 * subscription is replaced by the cancelled marker on termination or disposal.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SingleCollectObserver implements ReactiveSubscriber, Disposable {

    public final ResultObserver2 downstream;
    public final PairConsumer collector;
    public final Object initialValue;
    public Subscription2 subscription;
    public boolean done;

    public SingleCollectObserver(ResultObserver2 downstream,
                          Object initialValue,
                          PairConsumer collector) {
        this.downstream = downstream;
        this.collector = collector;
        this.initialValue = initialValue;
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;

            downstream.onSubscribe(this);

            // Unbounded demand is requested because only one value is emitted downstream, so every
            // item is accepted.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) return;
        try {
            // The collector updates initialValue in place, and that same object is emitted on
            // completion.
            collector.accept(initialValue, t);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Otherwise upstream is cancelled before the error is
            // reported, and onError sets done so that later items are ignored.
            Exceptions.throwIfFatal(ex);
            subscription.cancel();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error goes to the global plugin handler instead of downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onSuccess(initialValue);
    }

    @Override
    public void dispose() {
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return subscription == SubscriptionHelper.CANCELLED;
    }
}
