/*
 * Reports an ad load failure to the owning manager's listener as a runnable, so the notification
 * can be posted to run later.
 */
package unnamed;

import android.os.RemoteException;

public final class AdFailedToLoadRunnable implements Runnable {
    public final FallbackAdManager owner;

    public AdFailedToLoadRunnable(FallbackAdManager fallbackAdManager) {
        this.owner = fallbackAdManager;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built; if none is set by then,
        // nothing happens.
        AdCallbackInterface adCallbackInterface = this.owner.listener;
        if (adCallbackInterface != null) {
            try {
                // Passes error code 1. A RemoteException from the call is logged and not rethrown,
                // so it never escapes run().
                adCallbackInterface.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLogger.logError("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
