/*
 * Operator that subscribes to its upstream source through a wrapping subscriber built from the
 * stored transformer and handler.
 */
package unnamed;

public final class FilteredSubscribeObservable extends SourceOperator {
    public final Transform2 transformer;
    public final Scheduler2 handler;

    public FilteredSubscribeObservable(FlowableSource<Object> flowableSource, Transform2 transform2, Scheduler2 scheduler2) {
        super(flowableSource);
        this.transformer = transform2;
        this.handler = scheduler2;
    }

    /**
     * A ConditionalSubscriber downstream gets the conditional wrapper, so its conditional path is
     * kept. Any other subscriber gets the plain FilterSubscriber.
     */
    @Override
    public final void subscribeActual(Subscriber subscriber) {
        if (subscriber instanceof ConditionalSubscriber) {
            this.source.subscribe(new ConditionalFilterSubscriber((ConditionalSubscriber) subscriber, this.transformer, this.handler));
        } else {
            this.source.subscribe(new FilterSubscriber(subscriber, this.transformer, this.handler));
        }
    }
}
