/*
 * Runnable that sends an app launch request to the measurement service held by an
 * EventServiceHost. It forwards the request, flushes the worker, sends an app-launch event only
 * when LAUNCH_FLAG evaluates true, then calls finish on the host.
 */
package unnamed;

import android.os.RemoteException;

public final class AppLaunchSender implements Runnable {
    public final com.google.android.gms.measurement.internal.zzr request;
    public final EventServiceHost handler;

    public AppLaunchSender(EventServiceHost host, com.google.android.gms.measurement.internal.zzr request) {
        this.request = request;
        this.handler = host;
    }

    @Override
    public final void run() {
        // The service is read once per run; if the host has none, the data is dropped with a debug
        // log rather than queued.
        MeasurementService service = this.handler.service;
        if (service == null) {
            ComposeHelpers.logDebug(this.handler.measurementContext, "Discarding data. Failed to send app launch");
            return;
        }
        try {
            // lets the RemoteException handler compile; the service calls do not declare it
            if (false) {
                throw (RemoteException) null;
            }
            Preconditions3.checkNotNull(this.request);
            service.forwardRequest(this.request);
            // The flush follows the forward and comes before sendAppLaunch and finish; if any
            // earlier step throws, finish is skipped.
            this.handler.measurementContext.getWorker().flush();
            if (this.handler.measurementContext.getConfig().evaluate((String) null, EmptyLists.LAUNCH_FLAG)) {
                this.handler.sendAppLaunch(service, null, this.request);
            }
            this.handler.finish();
        } catch (RemoteException e) {
            // Only RemoteException is caught, and finish is not called on this path.
            this.handler.measurementContext.getLogger().getError().error("Failed to send app launch to the service", e);
        }
    }
}
