/*
 * Runnable that makes a fixed series of calls on the service held by a MeasurementUploadTask, for
 * the request it was built with.
 */
package unnamed;

public final class UploadRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.zzr request;
    public final MeasurementUploadTask measurementService;

    public UploadRunnable(MeasurementUploadTask measurementService, com.google.android.gms.measurement.internal.zzr request) {
        this.request = request;
        this.measurementService = measurementService;
    }

    @Override
    public void run() {
        final com.google.android.gms.measurement.internal.e eventPollService = measurementService.service;
        eventPollService.P();
        eventPollService.zzaX().zzg();
        eventPollService.Y();
        com.google.android.gms.measurement.internal.zzr eventUploadState = request;
        // The request's zza value passes this check before the request reaches Z and then a0.
        Preconditions3.checkNotEmpty(eventUploadState.zza);
        eventPollService.Z(eventUploadState);
        eventPollService.a0(eventUploadState);
    }
}
