/*
 * Delays a source by wrapping each downstream subscriber in a new DelaySubscriber that carries
 * delayMillis, then subscribing that wrapper to the upstream source.
 */
package unnamed;

public final class DelayedObservable extends SourceOperator {

    public final long delayMillis;

    public DelayedObservable(FlowableSource<Object> source, long delay) {
        super(source);
        this.delayMillis = delay;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        DelaySubscriber handler = new DelaySubscriber(observer, this.delayMillis);
        this.source.subscribe(handler);
    }
}
