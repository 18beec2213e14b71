/*
 * On each subscription, wraps the downstream subscriber together with the scheduler in a new
 * SubscribeObserver and subscribes that observer to the upstream source.
 */
package unnamed;

public final class SchedulingOperator extends FlowableSource {
    public final TaskScheduler scheduler;

    public SchedulingOperator(UpstreamSource upstream, TaskScheduler scheduler) {
        super(upstream);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber subscriber) {
        SubscribeObserver subscribeObserver = new SubscribeObserver(subscriber, this.scheduler);
        this.source.subscribe(subscribeObserver);
    }
}
