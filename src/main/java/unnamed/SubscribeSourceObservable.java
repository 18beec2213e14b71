/*
 * Subscribes each downstream subscriber to source through a new SubscriberAdapter, so every
 * subscription creates its own adapter and its own source subscription.
 */
package unnamed;

public final class SubscribeSourceObservable extends FlowableSource {

    public final Subscribable source;

    public SubscribeSourceObservable(Subscribable subscribable) {
        this.source = subscribable;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        SubscriberAdapter subscriberAdapter = new SubscriberAdapter(subscriber);
        this.source.subscribe(subscriberAdapter);
    }
}
