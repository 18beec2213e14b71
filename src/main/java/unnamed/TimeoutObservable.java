/*
 * Wraps each downstream subscriber in a TimeoutSubscriber built with the stored time unit and
 * scheduler, then subscribes that wrapper to the source.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable extends SourceOperator {
    public final ResourceDescriptor scheduler;
    public final TimeUnit unit;

    public TimeoutObservable(Publisher2<Object> publisher2, TimeUnit timeUnit, ResourceDescriptor scheduler) {
        super(publisher2);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        // Each subscription builds its own wrapper, so no per-subscriber state is shared here.
        this.source.subscribe(new TimeoutSubscriber(observer, this.unit, this.scheduler));
    }
}
