/*
 * Task that, when run, asks the measurement service held by a MeasurementUploadTask for a list
 * built from the stored app metadata and bundle, then hands that list to a ListCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class TriggerUriFetchTask implements Runnable {
    public final MeasurementUploadTask task;
    public final com.google.android.gms.measurement.internal.zzr appMetadata;
    public final Bundle bundle;
    public final ListCallback callback;
    public final String appId;

    public TriggerUriFetchTask(MeasurementUploadTask measurementUploadTask, com.google.android.gms.measurement.internal.zzr appMetadata, Bundle bundle, ListCallback listCallback, String appId) {
        this.task = measurementUploadTask;
        this.appMetadata = appMetadata;
        this.bundle = bundle;
        this.callback = listCallback;
        this.appId = appId;
    }

    @Override
    public final void run() {
        ListCallback listCallback = this.callback;
        // The service is read from the task when run executes, not at construction.
        com.google.android.gms.measurement.internal.e measurementService = this.task.service;
        measurementService.P();
        List triggerUris = measurementService.X(this.appMetadata, this.bundle);
        try {
            listCallback.deliverList(triggerUris);
        } catch (RemoteException exception) {
            // A RemoteException while delivering is logged with the app id and not rethrown; other
            // exceptions from P, X or the callback propagate out of run.
            measurementService.zzaW().zzb().zzc("Failed to return trigger URIs for app", this.appId, exception);
        }
    }
}
