/*
 * Turns an AdInfo into the platform AdServices AdData by copying metadata, render URI, counter
 * keys, filters and render id into one builder.
 */
package unnamed;

import android.adservices.common.AdData;

public final class AdDataConverter {

    public AdDataConverter(ConstructorMarker constructorMarker) {
    }

    public final AdData convertAdData(AdInfo adInfo) {
        AdData.Builder builder = AdDataBuilders.newBuilder().setMetadata(adInfo.getMetadata()).setRenderUri(adInfo.getRenderUri()).setAdCounterKeys(adInfo.getAdCounterKeys());
        AdFilterSet adFilters = adInfo.getAdFilters();
        // Filters are optional: a null filter set passes null to the builder instead of being
        // converted.
        AdData build = builder.setAdFilters(adFilters != null ? adFilters.convertToAdServices$ads_adservices_release() : null).setAdRenderId(adInfo.getAdRenderId()).build();
        return build;
    }
}
