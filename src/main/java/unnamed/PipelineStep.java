/*
 * Conversion step that records the incoming TaskRequest, validates it, and then attaches a
 * ResponseTransform to the future from the collector's service load.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgmg;

public final class PipelineStep implements Converter {

    public final SignalCollector3 collector;


    public PipelineStep(SignalCollector3 adRequestInfo) {
        this.collector = adRequestInfo;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        TaskRequest fetch = (TaskRequest) obj;
        SignalCollector3 p = this.collector;
        // A null request is not recorded but is still passed to the validator.
        if (fetch != null) {
            p.requestTracker.recordRequest(fetch.getId());
        }
        if (!p.validator.isValid(fetch)) {
            // A rejected request reports error 20103 and throws zzgmg with code 1 instead of
            // returning a future.
            p.errorReporter.report(20103);
            throw new zzgmg(1);
        }
        return com.google.android.gms.internal.ads.n1.zzk(((ServiceContainer2) p.serviceContainer).load(), new ResponseTransform(p),
                com.google.android.gms.internal.ads.o1.zza());
    }
}
