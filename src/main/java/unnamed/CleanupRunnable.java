/*
 * Runnable that calls zzf on both monitors of an AdSessionTracker and then marks the tracker
 * finished.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final AdSessionTracker target;

    public CleanupRunnable(AdSessionTracker adSessionTracker) {
        this.target = adSessionTracker;
    }

    @Override
    public final void run() {
        AdSessionTracker adSessionTracker = this.target;
        adSessionTracker.primaryMonitor.zzf();
        adSessionTracker.secondaryMonitor.zzf();
        // Set only after both zzf calls return, so a throw from either leaves finished false.
        adSessionTracker.finished = true;
    }
}
