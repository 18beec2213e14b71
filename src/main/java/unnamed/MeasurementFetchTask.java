/*
 * A Callable that, when run, calls P() on the owner's service and then calls query with the app
 * id, origin and name on the object its zzj() returns, giving back the result of that query.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MeasurementFetchTask implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final MeasurementUploadTask owner;

    public MeasurementFetchTask(MeasurementUploadTask measurementUploadTask, String str, String str2, String str3) {
        this.appId = str;
        this.origin = str2;
        this.name = str3;
        this.owner = measurementUploadTask;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        com.google.android.gms.measurement.internal.e eVar = this.owner.service;
        // Called before the query; the query depends on this order being kept.
        eVar.P();
        return eVar.zzj().query(this.appId, this.origin, this.name);
    }
}
