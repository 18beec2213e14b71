/*
 * Relays items downstream while the predicate accepts them and completes at the first rejected
 * one. The done flag lets at most one terminal signal reach downstream and drops later items.
 * request and cancel forward straight to the upstream that onSubscribe stores, so they must not
 * run before it.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FilterSubscriber3 implements ReactiveSubscriber, Subscription2 {
    public final Subscriber downstream;
    public boolean done;
    public final Predicate2 predicate;
    public Subscription2 upstream;

    public FilterSubscriber3(final Subscriber downstream, final Predicate2 predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(final Throwable t) {
        // A second terminal signal never reaches downstream; late errors go to
        // RxJavaPlugins.onError instead.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onNext(final Object o) {
        if (this.done) {
            return;
        }
        boolean b;
        try {
            b = this.predicate.test(o);
        }
        catch (final Throwable t) {
            Exceptions.throwIfFatal(t);
            this.upstream.cancel();
            this.onError(t);
            return;
        }
        final Subscriber downstream = this.downstream;
        // The first item rejected by the predicate ends the stream
        if (!b) {
            this.done = true;
            this.upstream.cancel();
            downstream.onComplete();
            return;
        }
        downstream.onNext(o);
    }

    @Override
    public void onSubscribe(final Subscription2 upstream) {
        // Only when validate accepts the new subscription is it stored and this subscriber handed
        // downstream as its subscription.
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(final long n) {
        this.upstream.request(n);
    }
}
