/*
 * Subscribes a ConcatMapSubscriber to the upstream source, carrying the scheduler, mapper and
 * prefetch count. The downstream subscriber is wrapped first. No upstream subscription happens
 * until subscribeActual is called.
 */
package unnamed;

public final class PrefetchingConcatMap extends ObservableSource3 {
    public final WorkScheduler scheduler;
    public final Transform2 mapper;
    public final int prefetch;

    public PrefetchingConcatMap(FlowableSource<Object> flowableSource, WorkScheduler scheduler, Transform2 mapper,
            int prefetch) {
        super(flowableSource);
        this.scheduler = scheduler;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        // The downstream is wrapped in a SubscriberAdapter before the ConcatMapSubscriber receives
        // it.
        SubscriberAdapter subscriberAdapter = new SubscriberAdapter(subscriber);
        Transform2 mapper = this.mapper;
        int prefetch = this.prefetch;
        WorkScheduler scheduler = this.scheduler;
        // The mapper, prefetch count and scheduler are passed in that order, unlike the
        // constructor order.
        this.source.subscribe(new ConcatMapSubscriber(subscriberAdapter, scheduler, mapper, prefetch));
    }
}
