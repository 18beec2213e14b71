/*
 * Observable stage that, on each subscription, subscribes to its upstream source with a
 * CallbackObserver wrapping the downstream observer, the mapper and the scheduler.
 */
package unnamed;

public final class TransformingObservable extends BaseObservable {
    public final Consumer4 mapper;
    public final ActionRunnable4 scheduler;

    public TransformingObservable(Observable2<Object> source, Consumer4 mapper, ActionRunnable4 scheduler) {
        super(source);
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // A new CallbackObserver is created per subscription, so separate subscribers do not share
        // a wrapper.
        source.subscribe(new CallbackObserver(observer, this.mapper, this.scheduler));
    }
}
