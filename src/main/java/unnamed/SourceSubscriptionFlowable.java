/*
 * Applies a mapper to a source stream by wrapping each new downstream subscriber in a
 * MappingSubscriber bound to that mapper and subscribing the wrapper upstream.
 */
package unnamed;

public final class SourceSubscriptionFlowable extends ObservableSource3 {
    public final BiFunction2 mapper;

    public SourceSubscriptionFlowable(FlowableSource<Object> flowableSource, BiFunction2 mapper) {
        super(flowableSource);
        this.mapper = mapper;
    }

    public final void subscribeActual(DownstreamSubscriber subscriber) {
        MappingSubscriber mappingSubscriber = new MappingSubscriber(subscriber, this.mapper);
        this.source.subscribe(mappingSubscriber);
    }
}
