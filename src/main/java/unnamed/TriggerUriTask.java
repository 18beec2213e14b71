/*
 * Asks the connected measurement service for trigger URIs while holding the lock on the shared
 * result reference. A TriggerUriCallback built from the host and that reference receives the
 * reply. If no service is connected, the task logs and returns. A RemoteException is logged, and
 * threads waiting on the reference are woken.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUriTask implements Runnable {
    public final EventServiceHost host;
    public final AtomicReference result;
    public final com.google.android.gms.measurement.internal.zzr request;
    public final Bundle bundle;

    public TriggerUriTask(EventServiceHost eventServiceHost, AtomicReference atomicReference, com.google.android.gms.measurement.internal.zzr zzrVar, Bundle bundle) {
        this.host = eventServiceHost;
        this.result = atomicReference;
        this.request = zzrVar;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Holding the result's monitor is required for the notifyAll below, which would otherwise
        // throw IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                MeasurementService measurementService = this.host.service;
                if (measurementService == null) {
                    this.host.runtime.zzaW().zzb().zza("Failed to request trigger URIs; not connected to service");
                    return;
                }
                // A null request fails here, before any remote call is made.
                ServicePreconditions.checkNotNull(this.request);
                measurementService.requestTriggerUris(this.request, this.bundle, new TriggerUriCallback(this.host, this.result));
                // Runs only after requestTriggerUris returns without throwing.
                this.host.recordServiceCall();
            } catch (RemoteException e) {
                this.host.runtime.zzaW().zzb().zzb("Failed to request trigger URIs; remote exception", e);
                // Wakes any thread blocked in wait on the same reference so it is not left waiting
                // after the failure.
                this.result.notifyAll();
            }
        }
    }
}
