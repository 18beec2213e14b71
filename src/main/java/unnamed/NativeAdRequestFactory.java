/*
 * Provider that builds a new NativeAdRequest on every get call from three injected providers,
 * which supply the version info, a JSON object and an ad type string.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.UUID;

import org.json.JSONObject;

public final class NativeAdRequestFactory implements ObjectProvider {

    public final CompositeResponse secondaryProvider;
    public final CompositeResponse jsonProvider;
    public final CompositeResponse adTypeProvider;


    public NativeAdRequestFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        this.secondaryProvider = compositeResponse;
        this.jsonProvider = compositeResponse2;
        this.adTypeProvider = compositeResponse3;
    }

    public static NativeAdRequestFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        return new NativeAdRequestFactory(compositeResponse, compositeResponse2, compositeResponse3);
    }

    @Override
    public final Object get() {
        final VersionInfoParcel info = ((VersionInfoHolder) this.secondaryProvider).getVersionInfo();
        final JSONObject json = (JSONObject) this.jsonProvider.get();
        final String adType = (String) this.adTypeProvider.get();
        // Only the exact string "native" sets the flag; a null or any other type gives false
        // without throwing, because equals is called on the literal.
        boolean isNative = "native".equals(adType);
        ServiceLocator.getCacheStore();
        // A new random UUID is drawn on each call, so every request gets its own id; the fifth
        // constructor argument is always false.
        return new NativeAdRequest(UUID.randomUUID().toString(), info, adType, json, false, isNative);
    }
}
