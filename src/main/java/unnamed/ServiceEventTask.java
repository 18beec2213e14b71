/*
 * As a Runnable, passes a measurement event, a package name and a bundle callback to the event
 * host reached through the service's Z field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;

public final class ServiceEventTask implements Runnable {
    public final BundleCallback callback;
    public final zzbh event;
    public final String packageName;
    public final AppMeasurementDynamiteService service;

    public ServiceEventTask(AppMeasurementDynamiteService service, BundleCallback callback, zzbh event, String packageName) {
        this.callback = callback;
        this.event = event;
        this.packageName = packageName;
        this.service = service;
    }

    @Override
    public final void run() {
        // The host is looked up when run executes, not at construction.
        EventServiceHost host = this.service.Z.zzt();
        zzbh event = this.event;
        String packageName = this.packageName;
        host.sendEvent(this.callback, event, packageName);
    }
}
