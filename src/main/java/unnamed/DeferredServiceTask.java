/*
 * Runnable that reads an enabled flag from the wrapped service and reports it to the stored
 * callback through a result sender.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredServiceTask implements Runnable {
    public final BundleCallback params;
    public final AppMeasurementDynamiteService service;

    public DeferredServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback) {
        this.params = bundleCallback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        // The sender and the flag are both fetched when the task runs, not when it is built, so
        // the reported value is the one current at execution.
        ResultSender resultSender = appMeasurementDynamiteService.Z.getResultSender();
        boolean enabled = appMeasurementDynamiteService.Z.isEnabled();
        resultSender.returnBoolean(this.params, enabled);
    }
}
