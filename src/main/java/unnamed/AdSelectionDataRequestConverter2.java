/*
 * Builds the platform GetAdSelectionDataRequest from an AdSelectionRequest. It copies the seller,
 * after converting it through the seller's own conversion method, and the coordinator origin URI
 * into a fresh builder.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class AdSelectionDataRequestConverter2 {

    public AdSelectionDataRequestConverter2(final ConstructorMarker marker) {
    }

    public final GetAdSelectionDataRequest convertGetAdSelectionDataRequest(final AdSelectionRequest adSelectionRequest) {
        final GetAdSelectionDataRequest build = AdSelectionBuilders.newDataRequestBuilder()
                .setSeller(adSelectionRequest.getSeller().convertToAdServices$ads_adservices_release())
                .setCoordinatorOriginUri(adSelectionRequest.getCoordinatorOriginUri())
                .build();
        return build;
    }
}
