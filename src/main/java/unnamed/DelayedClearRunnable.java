/*
 * Reports the stored delay to the holder owner's tracker, then clears the holder's pending-task
 * reference.
 */
package unnamed;

public final class DelayedClearRunnable implements Runnable {
    public final long delayMillis;
    public final DelayedTaskHolder target;

    public DelayedClearRunnable(DelayedTaskHolder holder, long delayMillis) {
        this.delayMillis = delayMillis;
        this.target = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DelayedTaskHolder holder = this.target;
        holder.owner.getTracker().update(this.delayMillis);
        // This runs after the update, so the holder shows no pending task once the run is done.
        holder.pendingTask = null;
    }
}
