/*
 * Connects one upstream subscription to a downstream observer and passes every item, error and
 * completion straight through. On subscribe it hands itself to the downstream as its disposable,
 * then requests an unbounded number of items. dispose cancels the upstream and stores the
 * CANCELLED sentinel, which isDisposed compares against.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ForwardingSubscriber implements UpstreamSubscriber, Disposable {
    public final Observer downstream;
    public Subscription2 subscription;

    public ForwardingSubscriber(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
       // validate accepts the incoming subscription only when none is held yet, so a repeated
       // onSubscribe does not replace the first one.
       if(SubscriptionHelper.validate(this.subscription   , subscription)){
           this.subscription = subscription;
           // The downstream receives this object before the request, so it can dispose before any
           // item arrives.
           this.downstream.onSubscribe(this);
           subscription.request(Long.MAX_VALUE);
       }
    }

    @Override
    public void onNext(Object t) {
      this.downstream.onNext( t);
    }

    @Override
    public void onError(Throwable th) {
this.downstream.onError(th);
    }

    @Override
    public void onComplete() {
this.downstream.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return this.subscription== SubscriptionHelper.CANCELLED;
    }

    @Override
    public void dispose() {
      // This call needs a subscription, so dispose must come after onSubscribe.
      this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;

    }
}
