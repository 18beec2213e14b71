/*
 * Defers one call: when run, it hands the stored bundle callback to zzD on the result of the
 * service's Z.zzt(). The call happens on whatever thread executes the task.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerTask implements Runnable {
    public final BundleCallback listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerTask(AppMeasurementDynamiteService service, BundleCallback bundleCallback) {
        this.listener = bundleCallback;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService service = this.service;
        service.Z.zzt().zzD(this.listener);
    }
}
