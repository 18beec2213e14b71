/*
 * Turns a JSON response into a result future for native preprocessing, after recording the request
 * with the owner's tracker. A response without a true success flag is rejected. When the timing
 * flag is on, the end of preprocessing is timestamped before conversion.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzdzs;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseProcessor implements Converter {
    public final NativeAdPreprocessor owner;
    public final ClientInfo clientInfo;

    public JsonResponseProcessor(NativeAdPreprocessor owner, ClientInfo clientInfo) {
        this.owner = owner;
        this.clientInfo = clientInfo;
    }

    @Override
    public final ResultFuture convert(Object obj) throws zzbup, JSONException {
        JSONObject json = (JSONObject) obj;
        // Tracking happens before the success check, so it also runs for rejected responses.
        this.owner.requestTracker.track(com.google.android.gms.internal.ads.n1.zza(this.clientInfo));
        // optBoolean gives false for a missing key, so a response without the key counts as
        // failed.
        if (!json.optBoolean("success")) {
            throw new zzbup("process json failed");
        }
        if (((Boolean) FlagRegistry.getInstance().getValue(AdSettings.nativePreprocessTiming)).booleanValue()) {
            this.owner.latencyReporter.recordTimestamp(zzdzs.RENDERING_NATIVE_ADS_PREPROCESS_END.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        return com.google.android.gms.internal.ads.n1.zza(json.getJSONObject("json").getJSONArray(""));
    }
}
