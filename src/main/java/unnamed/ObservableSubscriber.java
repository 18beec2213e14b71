/*
 * Operator that subscribes to its source through a SubscriberWrapper around the downstream
 * subscriber.
 */
package unnamed;

public final class ObservableSubscriber extends SourceOperator {
    public ObservableSubscriber(FlowableSource<Object> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(ozg subscriber) {
        // Each subscription gets its own new wrapper.
        SubscriberWrapper wrapper = new SubscriberWrapper(subscriber);
        this.source.subscribe(wrapper);
    }
}
