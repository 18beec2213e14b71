/*
 * Pairs a listenable future with the ScheduledFuture that drives it: delay and ordering queries go
 * to the scheduled future, while cancellation and getListenableFuture act on the listenable one.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends BaseFuture implements ScheduledFutureContract {
    public final com.google.android.gms.internal.ads.h1 listenableFuture;
    public final ScheduledFuture scheduledFuture;

    public DelegatingScheduledFuture(com.google.android.gms.internal.ads.h1 future, ScheduledFuture scheduledFuture) {
        this.listenableFuture = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only when the listenable future accepted cancellation;
        // if that fails, the schedule is left alone and false is returned.
        boolean cancelled = this.listenableFuture.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering follows the scheduled future's delay, so the argument must be a Delayed.
        return this.scheduledFuture.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override // unnamed.BaseFuture
    public final Object getListenableFuture() {
        return this.listenableFuture;
    }
}
