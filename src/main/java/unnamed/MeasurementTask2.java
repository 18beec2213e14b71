/*
 * Runnable that forwards an app-instance lookup to the event service host reached through the
 * measurement service. run first calls ensureReady and then ensureAvailable, and only after both
 * does it request app info with false. It then queues a ResolveAppInstanceTask on the host,
 * carrying the shared AtomicReference, both IDs, the app info and the enabled flag. The reference
 * is passed along and is never written here, so it is not filled when run returns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask2 implements Runnable {
    public final String appInstanceId;
    public final AtomicReference result;
    public final boolean enabled;
    public final String measurementName;
    public final com.google.android.gms.measurement.internal.c measurementService;

    public MeasurementTask2(com.google.android.gms.measurement.internal.c measurementService, AtomicReference result, String appInstanceId, String measurementName, boolean enabled) {
        this.result = result;
        this.appInstanceId = appInstanceId;
        this.measurementName = measurementName;
        this.enabled = enabled;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        EventServiceHost serviceHost = this.measurementService.a.zzt();
        // Both readiness calls must come before requestInfo; keep this order when changing the
        // method.
        serviceHost.ensureReady();
        serviceHost.ensureAvailable();
        com.google.android.gms.measurement.internal.zzr appInfo = serviceHost.requestInfo(false);
        serviceHost.execute(new ResolveAppInstanceTask(serviceHost, this.result, this.appInstanceId, this.measurementName, appInfo, this.enabled));
    }
}
