/*
 * Starts an Ad Manager interstitial load after checking that every argument is non-null and that
 * the call is on the main thread. Settings are initialized from the context before the checks
 * below read them. A feature flag and a server setting then decide whether InterstitialAdLoader
 * runs on the background executor or directly on the main thread. Subclasses supply the app-event
 * listener accessors.
 */
package unnamed;

import android.content.Context;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public abstract AppEventListener getAppEventListener();

    public static void load(final Context context, final String adUnitId, final AdManagerAdRequest adRequest, final AdManagerInterstitialAdLoadCallback loadCallback) {
        AdPreconditions.checkNotNull(context, "Context cannot be null.");
        AdPreconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        AdPreconditions.checkNotNull(adRequest, "AdManagerAdRequest cannot be null.");
        AdPreconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        AdPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdSettings.initialize(context);
        if (((Boolean) AdFeatureFlags.backgroundLoading.get()).booleanValue()) {
            AdSetting adSetting = AdSettings.loadOnBackgroundThreadEnabled;
            if (((Boolean) SettingsProvider.getSettings().getValue(adSetting)).booleanValue()) {
                // Both switches must be true for this path, and the request is built inside the
                // Runnable, so adRequest.build() also runs off the main thread.
                AdExecutorPool.background.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        new InterstitialAdLoader(context, adUnitId).load(adRequest.build(), loadCallback);
                    }
                });
                // Returning here keeps the synchronous load below from starting a second load.
                return;
            }
        }
        new InterstitialAdLoader(context, adUnitId).load(adRequest.build(), loadCallback);
    }

    public abstract void setAppEventListener(AppEventListener listener);
}
