/*
 * When run, finishes the session tracker, but only if the deferred-flush setting is true and the
 * feature gate is enabled.
 */
package unnamed;

public final class DeferredFlushRunnable implements Runnable {
    public final SessionTracker tracker;

    public DeferredFlushRunnable(SessionTracker sessionTracker) {
        this.tracker = sessionTracker;
    }

    @Override
    public final void run() {
        // Both conditions are read each time run executes, not when the runnable is created.
        if (((Boolean) SettingsProvider.getInstance().getValue(AdSettings.deferredFlushFlag)).booleanValue() && FeatureGate.isEnabled()) {
            this.tracker.finish();
        }
    }
}
