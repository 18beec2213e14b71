/*
 * Converts a Bundle input to JSON, then passes it with the bundle from the ad config's zzm field
 * to a signal collector, which returns a future result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcbv;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalJsonConverter implements Converter {
    public final zzcbv adConfig;
    public final SignalCollector2 jsonConverter;

    public AdSignalJsonConverter(SignalCollector2 jsonConverter, zzcbv adConfig) {
        super();
        this.jsonConverter = jsonConverter;
        this.adConfig = adConfig;
    }

    @Override
    public final ResultFuture convert(Object object) throws JSONException {
        // The input must be a Bundle; any other type fails here with ClassCastException.
        object = JsonBundleConverter.getInstance().toJson((Bundle)object);
        Bundle zzm = this.adConfig.zzm;
        return this.jsonConverter.collectSignals((JSONObject)object, zzm);
    }
}
