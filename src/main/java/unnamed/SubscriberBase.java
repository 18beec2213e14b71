/*
 * Subscriber base that stores a subscription only after SubscriptionHelper.validate approves it
 * against the current one. It then requests Long.MAX_VALUE items and leaves delivery handling to
 * subclasses.
 */
package unnamed;

public abstract class SubscriberBase implements ReactiveSubscriber {
    public Subscription2 subscription;

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onNext(Object obj);

    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        if (SubscriptionHelper.validate(this.subscription, subscription2, getClass())) {
            this.subscription = subscription2;
            if (subscription2 != null) {
                subscription2.request(Long.MAX_VALUE);
            }
        }
    }
}
