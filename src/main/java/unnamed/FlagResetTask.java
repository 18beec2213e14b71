/*
 * Clears the queue's refreshPending flag before calling refreshQueue, so the flag is already false
 * while the refresh runs.
 */
package unnamed;

public final class FlagResetTask implements Runnable {
    public final AdRequestQueue queue;

    public FlagResetTask(AdRequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        AdRequestQueue queue = this.queue;
        queue.refreshPending.set(false);
        queue.refreshQueue();
    }
}
