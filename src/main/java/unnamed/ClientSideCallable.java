/*
 * Callable bound to a MeasurementUploadTask: call runs two steps on the task's service and then
 * throws, so it never returns a value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.concurrent.Callable;

public final class ClientSideCallable implements Callable {
    public final MeasurementUploadTask task;

    public ClientSideCallable(MeasurementUploadTask measurementUploadTask, zzbh event, String name) {
        this.task = measurementUploadTask;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        com.google.android.gms.measurement.internal.e service = this.task.service;
        service.P();
        service.zzn().zzg();
        // Reached only when both preceding service calls return normally.
        throw new IllegalStateException("Unexpected call on client side");
    }
}
