/*
 * Sends the current screen to the event service held by the host. The service and runtime are read
 * from the host at run time. A missing service is logged and nothing is sent. A null screen info
 * sends id 0 with a null name and class. A RemoteException is logged instead of thrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ScreenReportTask implements Runnable {
    public final ScreenInfo screenInfo;
    public final EventServiceHost serviceHolder;

    public ScreenReportTask(EventServiceHost eventServiceHost, ScreenInfo screenInfo) {
        this.screenInfo = screenInfo;
        // Rejects a null host at construction rather than when the task runs.
        this.serviceHolder = (EventServiceHost) Objects.requireNonNull(eventServiceHost);
    }

    @Override
    public final void run() {
        EventServiceHost serviceHolder = this.serviceHolder;
        ServiceProxy2 service = serviceHolder.service;
        ServiceRuntime runtime = serviceHolder.runtime;
        if (service == null) {
            ComposeHelpers.logError(runtime, "Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screenInfo = this.screenInfo;
            if (screenInfo == null) {
                service.setCurrentScreen(0L, null, null, runtime.getContext().getPackageName());
            } else {
                service.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, runtime.getContext().getPackageName());
            }
            // Reached only after setCurrentScreen returns without throwing.
            serviceHolder.markServiceUsed();
        } catch (RemoteException e) {
            serviceHolder.runtime.getLogger().error().log("Failed to send current screen to the service", e);
        }
    }
}
