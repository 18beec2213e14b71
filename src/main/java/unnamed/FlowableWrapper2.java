/*
 * Each subscription wraps the downstream subscriber in a new ForwardingObserver and subscribes it
 * to upstream.
 */
package unnamed;

public final class FlowableWrapper2 extends ObservableSource3 {
    public FlowableWrapper2(FlowableSource<Object> flowableSource) {
        super(flowableSource);
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        // A fresh observer per subscriber keeps subscriptions from sharing state.
        ForwardingObserver FlowableObserver2 = new ForwardingObserver();
        FlowableObserver2.subscriber = subscriber;
        this.upstream.subscribe(FlowableObserver2);
    }
}
