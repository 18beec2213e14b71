/*
 * Ties an ad item to an optional timeout and to a one-shot cancel that reports the ad as closed to
 * the owning queue; a TimeoutTask is scheduled only for a positive timeout.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedCancelTask {
    public final AdItem callback;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final AdRequestQueue owner;
    public volatile ScheduledFuture timeoutFuture;

    public DelayedCancelTask(AdRequestQueue adRequestQueue, ScheduledExecutorService scheduledExecutorService, long timeoutMillis, AdItem adItem) {
        this.callback = adItem;
        this.owner = adRequestQueue;
        if (timeoutMillis > 0) {
            this.timeoutFuture = scheduledExecutorService.schedule(new TimeoutTask(this, adRequestQueue, adItem), timeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    public final void cancel() {
        // Only the first cancel call wins compareAndSet, so later calls do nothing and onAdClosed
        // runs at most once from this method.
        if (this.cancelled.compareAndSet(false, true)) {
            ScheduledFuture scheduledFuture = this.timeoutFuture;
            if (scheduledFuture != null) {
                // Passing false leaves an already running timeout task uninterrupted; the future
                // is null when no timeout was scheduled.
                scheduledFuture.cancel(false);
            }
            this.owner.onAdClosed(this.callback, false);
        }
    }
}
