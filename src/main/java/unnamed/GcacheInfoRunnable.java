/*
 * Runnable that dispatches the captured map to the reporter as an "onGcacheInfoEvent" event.
 */
package unnamed;

import java.util.HashMap;

public final class GcacheInfoRunnable implements Runnable {
    public final AdEventDispatcher reporter;
    public final HashMap eventData;

    public GcacheInfoRunnable(AdEventDispatcher reporter, HashMap eventData) {
        this.reporter = reporter;
        this.eventData = eventData;
    }

    @Override
    public final void run() {
        int i = DataSourceDefaults.defaultValue;
        HashMap map = this.eventData;
        // The map is passed as held, not copied here, so later changes by its owner are visible.
        this.reporter.dispatchEvent("onGcacheInfoEvent", map);
    }
}
