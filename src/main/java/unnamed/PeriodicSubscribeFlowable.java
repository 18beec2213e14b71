/*
 * Chooses a subscriber strategy each time the upstream source is subscribed to. The downstream
 * subscriber is first wrapped in a SerializingSubscriber. One of three subscriber classes is then
 * subscribed to the source, depending on whether initialDelay and period differ and whether count
 * is bounded.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicSubscribeFlowable extends SourceOperator {

    public final int bufferSize;
    public final long count;
    public final boolean delayError;
    public final long initialDelay;
    public final long period;
    public final ResourceDescriptor scheduler;
    public final TimeUnit unit;

    public PeriodicSubscribeFlowable(Publisher2<Object> source, long initialDelay, long period, TimeUnit unit, ResourceDescriptor scheduler, long count, int bufferSize, boolean delayError) {
        super(source);
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.count = count;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        SerializingSubscriber serialized = new SerializingSubscriber(subscriber);
        long initialDelay = this.initialDelay;
        long period = this.period;
        Publisher2 source = this.source;
        // Differing values select the worker-based variant, which gets a fresh worker from the
        // scheduler for each subscription and receives neither count nor delayError.
        if (initialDelay != period) {
            ResourceDescriptor.WorkerHandle worker = this.scheduler.createWorker();
            int bufferSize = this.bufferSize;
            source.subscribe(new PeriodicWorkerSubscriber(serialized, initialDelay, period, this.unit, worker, bufferSize));
            return;
        }
        // Long.MAX_VALUE means no count limit. Any other value, such as 100, goes to the
        // count-aware variant together with delayError.
        if (this.count == Long.MAX_VALUE) {
            source.subscribe(new PeriodicWindowSubscriber(serialized, initialDelay, this.unit, this.scheduler, this.bufferSize));
        } else {
            source.subscribe(new PeriodicWindowCountSubscriber(serialized, initialDelay, this.unit, this.scheduler, this.bufferSize, this.count, this.delayError));
        }
    }
}
