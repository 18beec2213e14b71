/*
 * Passes every onNext, onError and onComplete straight to a downstream Subscriber, but hands each
 * upstream subscription to a SubscriptionArbiter instead of the downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;

public final class ArbitedSubscriber implements UpstreamSubscriber {

    public final SubscriptionArbiter arbiter;
    public final Subscriber downstream;

    public ArbitedSubscriber(Subscriber subscriber, SubscriptionArbiter arbiter) {
        this.downstream = subscriber;
        this.arbiter = arbiter;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    /**
     * The downstream never receives this subscription; the arbiter does, so demand and
     * cancellation are handled through the arbiter.
     */
    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        this.arbiter.setSubscription(subscription2);
    }
}
