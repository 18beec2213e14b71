/*
 * Runs one query against the service's measurement object as a Callable, so it can be submitted to
 * an executor and its result read later.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable<Object> {
    public final String origin;
    public final String param;
    public final MeasurementUploadTask service;
    public final String name;

    public QueryCallable(MeasurementUploadTask service, String s1, String s2, String s3) {
        this.service = service;
        this.origin = s1;
        this.param = s2;
        this.name = s3;
    }

    @Override
    public final Object call() {
        com.google.android.gms.measurement.internal.e measurement = service.measurement;
        // Called before zzo on each run; the three strings then go to zzo in constructor order.
        measurement.P();
        return measurement.zzj().zzo(this.origin, this.param, this.name);
    }
}
