/*
 * On each subscription, wraps the downstream observer in a new subscriber that carries the
 * upstream transform and the scheduler, then subscribes that wrapper to the source given to the
 * constructor.
 */
package unnamed;

public final class SubscribeOnSource extends BaseObservable {
    public final Scheduler2 scheduler;
    public final Transform2 upstream;

    public SubscribeOnSource(SingleOnSubscribe singleOnSubscribe, Transform2 transform2, Scheduler2 scheduler2) {
        super(singleOnSubscribe);
        this.upstream = transform2;
        this.scheduler = scheduler2;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        DistinctUntilChangedSubscriber distinctUntilChangedSubscriber = new DistinctUntilChangedSubscriber(observer, this.upstream, this.scheduler);
        this.source.subscribe(distinctUntilChangedSubscriber);
    }
}
