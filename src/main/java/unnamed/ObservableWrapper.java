/*
 * Operator that subscribes each incoming subscriber to its upstream through a new
 * ForwardingSubscriber that wraps it.
 */
package unnamed;

public final class ObservableWrapper extends SourceOperator {
    public ObservableWrapper(FlowableSource<Object> flowableSource) {
        super(flowableSource);
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ForwardingSubscriber wrapper = new ForwardingSubscriber(subscriber);
        this.a0.subscribe(wrapper);
    }
}
