/*
 * Deferred factory that, on each call, turns the source Flowable into a replaying
 * ConnectableFlowable. The replay keeps at most bufferSize items and only those inside windowTime
 * in unit, with the scheduler supplying the time. Each call builds a new connectable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayCallable2 implements Callable<ConnectableFlowable> {
    public final Flowable source;
    public final int bufferSize;
    public final long windowTime;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ReplayCallable2(Flowable flowable, int bufferSize, long windowTime, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = flowable;
        this.bufferSize = bufferSize;
        this.windowTime = windowTime;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public ConnectableFlowable call() {
        final TimeUnit timeUnit = this.unit;
        final Scheduler scheduler = this.scheduler;
        return source.replay(bufferSize, windowTime, timeUnit, scheduler);
    }
}
