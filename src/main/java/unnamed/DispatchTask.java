/*
 * Runnable that reports the ad item as closed to the queue at most once, through a cancelled flag
 * shared with the DelayedCancelTask.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final DelayedCancelTask state;
    public final AdRequestQueue dispatcher;
    public final AdItem task;

    public DispatchTask(DelayedCancelTask state, AdRequestQueue dispatcher, AdItem task) {
        this.state = state;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // compareAndSet switches false to true for only one caller, so a later run, or any path
        // that already set the flag, skips the callback.
        if (this.state.cancelled.compareAndSet(false, true)) {
            this.dispatcher.onAdClosed(this.task, true);
        }
    }
}
