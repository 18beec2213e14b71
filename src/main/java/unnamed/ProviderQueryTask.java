/*
 * Callable that calls P() on its owner's measurement service, then returns the service data
 * store's query result for the stored key, origin and target. Nothing is read until call() runs,
 * on whatever thread runs it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderQueryTask
implements Callable {
    public final String key;
    public final String origin;
    public final String target;
    public final MeasurementUploadTask owner;

    public ProviderQueryTask(MeasurementUploadTask measurementUploadTask, String string, String string2, String string3) {
        this.key =string;
        this.origin =string2;
        this.target =string3;
        this.owner =measurementUploadTask;
    }

    @Override
    public final Object call() {
        com.google.android.gms.measurement.internal.e service =this.owner.service;
        service.P();
        MeasurementDataStore measurementDataStore =service.zzj();
        String string =this.origin;
        String string2 =this.target;
        return measurementDataStore.query(this.key, string, string2);
    }
}
