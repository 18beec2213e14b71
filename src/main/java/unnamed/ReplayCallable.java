/*
 * Defers a replay call on the source until call() runs, passing the buffer size, window time, unit
 * and scheduler captured at construction. Each call invokes source.replay again with the same
 * arguments.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayCallable implements Callable {
    public final p1c source;
    public final int bufferSize;
    public final long windowTime;
    public final java.util.concurrent.TimeUnit unit;
    public final ResourceDescriptor scheduler;

    public ReplayCallable(p1c source, int bufferSize, long windowTime,
                    TimeUnit unit, ResourceDescriptor scheduler) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.windowTime = windowTime;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public mf3 call() {
        return source.replay(bufferSize, windowTime, unit, scheduler);
    }
}
