/*
 * Applies a transform at subscription time. subscribeActual wraps each downstream observer in a
 * ForwardingObserver carrying the transform and subscribes that to the source, so the source is
 * subscribed once per downstream subscriber.
 */
package unnamed;

public final class TransformingSubscribable extends SubscribableBase {
    public final SubscribableSource source;
    public final Transform2 scheduler;

    public TransformingSubscribable(SubscribableSource<Object> observable, Transform2 operatorBuilder) {
        this.source = observable;
        this.scheduler = operatorBuilder;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        ForwardingObserver singleObserver = new ForwardingObserver(observer, scheduler);
        source.subscribe(singleObserver);
    }
}
