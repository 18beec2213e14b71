/*
 * Observable source that wraps each downstream subscriber in a PredicateSubscriber carrying the
 * stored Predicate2, then subscribes that wrapper to the upstream source. Each subscription gets
 * its own wrapper.
 */
package unnamed;

public final class SubscribeOnSource2 extends ObservableSource3 {
    public final Predicate2 scheduler;

    public SubscribeOnSource2(FlowableSource<Object> flowableSource, Predicate2 predicate2) {
        super(flowableSource);
        this.scheduler = predicate2;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        PredicateSubscriber wrapper = new PredicateSubscriber(subscriber, this.scheduler);
        this.source.subscribe(wrapper);
    }
}
