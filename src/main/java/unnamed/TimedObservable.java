/*
 * Delays an upstream stream's events. On each subscribe it wraps the downstream in a DelayObserver
 * that carries the delay, the unit, a new worker from the scheduler and the delayError flag, then
 * subscribes that to the source. Each subscription therefore gets its own worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedObservable extends BaseObservable {
    public final long delay;
    public final boolean delayError;
    public final ResourceDescriptor scheduler;
    public final TimeUnit unit;

    public TimedObservable(UpstreamSource upstream, long delay, TimeUnit timeUnit, ResourceDescriptor scheduler, boolean delayError) {
        super(upstream);
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        StreamObserver downstreamObserver;
        // With delayError true the observer is passed as is; with false it is first wrapped in
        // DownstreamObserver.
        if (this.delayError) {
            downstreamObserver = observer;
        } else {
            downstreamObserver = new DownstreamObserver(observer);
        }
        this.source.subscribe(new DelayObserver(downstreamObserver, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
    }
}
