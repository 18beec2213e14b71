/*
 * Stream operator that wraps each subscriber with the stored Predicate2 before subscribing it to
 * the source. Conditional subscribers get a FilteringSubscriber, and all others get a
 * FilterSubscriber.
 */
package unnamed;

public final class SubscriptionRouter extends SourceOperator {
    public final Predicate2 scheduler;

    public SubscriptionRouter(FlowableSource<Object> source, Predicate2 downstreamScheduler) {
        super(source);
        this.scheduler = downstreamScheduler;
    }

    @Override
    public final void subscribeActual(StreamSubscriber subscriber) {
        if (subscriber instanceof ConditionalStreamSubscriber) {
            // The cast keeps the conditional subscriber's own type, so the wrapper can use its
            // conditional methods.
            this.source.subscribe(new FilteringSubscriber((ConditionalStreamSubscriber) subscriber, this.scheduler));
        } else {
            this.source.subscribe(new FilterSubscriber(subscriber, this.scheduler));
        }
    }
}
