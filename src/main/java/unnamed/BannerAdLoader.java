package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

public final class BannerAdLoader implements ResultSupplier {

    public final AdRequestBuilder adRequestBuilder;

    public BannerAdLoader(AdRequestBuilder adRequestBuilder) {
        this.adRequestBuilder = adRequestBuilder;
    }

    /**
     * Each call builds a fresh banner request with a new empty Bundle.
     */
    @Override
    public final ResultFuture fetch() {
        AdRequestBuilder adRequestBuilder = this.adRequestBuilder;
        // Only the app config and the banner format name are given; every other argument is null.
        try {
            // Create a request instance for banner ad requests only.
            AdRequest adRequest = adRequestBuilder.createRequest(
                    adRequestBuilder.appConfig,
                    null,
                    AdFormat.BANNER.name(),
                    null,
                    null,
                    new Bundle()
            );

            return adRequest.toFuture();
        } catch (NullPointerException e) {
            // A missing value while building the request is returned as the result's failure.
            return com.google.android.gms.internal.ads.n1.zzc(e);
        }
    }
}
