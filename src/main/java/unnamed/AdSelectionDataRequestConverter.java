/*
 * Converts the app's ad selection data request into the platform GetAdSelectionDataRequest. Only
 * the seller is carried over, after converting it to its platform form through its own adapter
 * method.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class AdSelectionDataRequestConverter {
    public AdSelectionDataRequestConverter(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final GetAdSelectionDataRequest convertGetAdSelectionDataRequest(AdSelectionDataRequest source) {
        // Dereferencing source makes a null argument fail with NullPointerException before any
        // builder is created.
        source.getClass();
        GetAdSelectionDataRequest request = AdSelectionBuilders.newDataRequestBuilder().setSeller(source.getSeller().convertToAdServices$ads_adservices_release()).build();
        // Checks the built request for null before returning it.
        request.getClass();
        return request;
    }
}
