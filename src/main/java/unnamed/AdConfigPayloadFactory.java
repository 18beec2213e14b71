/*
 * Builds an AdConfigPayload on demand, pulling a fresh AdConfig from one held provider and a
 * JSONObject from the other on every get call. create is a static shorthand for the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class AdConfigPayloadFactory implements ObjectProvider {
    public final CompositeResponse adConfigProvider;
    public final CompositeResponse jsonProvider;

    public AdConfigPayloadFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.adConfigProvider = compositeResponse;
        this.jsonProvider = compositeResponse2;
    }

    public static AdConfigPayloadFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new AdConfigPayloadFactory(compositeResponse, compositeResponse2);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // Both fields are declared as CompositeResponse but are cast to the narrower source
        // interfaces here, so a provider of the wrong type fails with ClassCastException only when
        // get runs.
        AdConfig adConfig = ((AdConfigSource) this.adConfigProvider).provideAdConfig();
        JSONObject jsonObject = ((JsonObjectSource) this.jsonProvider).provideJson();
        return new AdConfigPayload(adConfig, jsonObject);
    }
}
