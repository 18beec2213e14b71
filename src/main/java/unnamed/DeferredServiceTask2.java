/*
 * Runnable that takes the service from the given MeasurementUploadTask when run and calls P() and
 * then a0 with the stored metadata.
 */
package unnamed;

public final class DeferredServiceTask2 implements Runnable {
    public final MeasurementUploadTask task;
    public final com.google.android.gms.measurement.internal.zzr metadata;

    public DeferredServiceTask2(MeasurementUploadTask task, com.google.android.gms.measurement.internal.zzr metadata) {
        this.task = task;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // The service is read from the task at run time, not at construction.
        com.google.android.gms.measurement.internal.e service = this.task.service;
        service.P();
        service.a0(this.metadata);
    }
}
