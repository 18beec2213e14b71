/*
 * Observable that, for each subscriber, builds a wrapper from this object and the subscriber and
 * subscribes that wrapper to the source; the wrapper receives this object, which carries the value
 * and scheduler.
 */
package unnamed;

public final class SingleValueWrapper extends Observable {

    public final Source source;
    public final Object value;
    public final Scheduler2 scheduler;

    public SingleValueWrapper(Source source, Object value, Scheduler2 scheduler) {
        this.source = source;
        this.value = value;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver) {
        final SingleSubscriber subscriber = new SingleSubscriber(this, resultObserver);
        this.source.subscribe(subscriber);
    }
}
