/*
 * Keeps the context, size descriptor, ad unit id and request info for an interstitial and feeds
 * them into the three creation paths that AdCreatorBase calls. One path checks the context and
 * returns a FallbackAdManager. Another calls the creator's factory directly. The third passes
 * everything to a supplied AdHandler with the context wrapped.
 */
package unnamed;

import android.content.Context;

public final class InterstitialAdCreator extends AdCreatorBase {
    public final Context context;
    public final com.google.android.gms.ads.internal.client.zzr adSize;
    public final String adUnitId;
    public final AdRequestInfo requestInfo;
    public final AdLoaderContextFactory creator;

    public InterstitialAdCreator(
            AdLoaderContextFactory creator,
            Context context,
            com.google.android.gms.ads.internal.client.zzr adSize,
            String adUnitId,
            AdRequestInfo requestInfo
    ) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
        this.creator = creator;
    }

    @Override
    public final Object prepareInterstitial() {
        // The context check runs before the fallback manager is built, with "interstitial" as the
        // label.
        AdLoaderContextFactory.validateContext(context, "interstitial");
        return new FallbackAdManager();
    }

    @Override
    public final Object createAdFromFactory() {
        // The raw context and the stored values go to the factory unchanged, with 2 as the final
        // argument.
        return creator.factory.createAd(
                context, adSize, adUnitId, requestInfo, 2);
    }

    @Override
    public final Object createAdWithHandler(AdHandler handler) {
        // Only this path wraps the context through ObjectWrapper.wrap; the trailing constant is
        // passed through as is.
        return handler.createAd(
                ObjectWrapper.wrap(context),
                adSize,
                adUnitId,
                requestInfo,
                262180000);
    }
}
