/*
 * Callable that reads the measurement service from its owner each time it runs, calls P() on it,
 * then passes the request's zza to c0 and returns that result wrapped in a new zzao.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final com.google.android.gms.measurement.internal.zzr request;
    public final MeasurementUploadTask owner;

    public AppInstanceIdCallable(final MeasurementUploadTask owner, final com.google.android.gms.measurement.internal.zzr request) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        final com.google.android.gms.measurement.internal.e measurementService = this.owner.measurementService;
        measurementService.P();
        return new zzao(measurementService.c0(this.request.zza));
    }
}
