/*
 * Refreshes an AdSignalManager unless a refresh is already running. It uses the manager's lock and
 * running flag as the guard, and logs failures instead of throwing them.
 */
package unnamed;

public final class SingleFlightRunner implements Runnable {
    public final AdSignalManager manager;

    public SingleFlightRunner(AdSignalManager adSignalManager) {
        this.manager = adSignalManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdSignalManager adSignalManager = this.manager;
        // Only one refresh may run at a time.
        synchronized (adSignalManager.lock) {
            // A second run while one is active returns at once instead of waiting or queueing.
            if (adSignalManager.running) {
                return;
            }
            adSignalManager.running = true;
        }
        // refresh runs outside the lock, so other callers are not blocked. They see running set
        // and return.
        try {
            adSignalManager.refresh();
        } catch (Exception e) {
            this.manager.eventLogger.logEvent(2023, -1L, e);
        }
        AdSignalManager adSignalManager2 = this.manager;
        synchronized (adSignalManager2.lock) {
            adSignalManager2.running = false;
        }
    }
}
