/*
 * Shows an ad by calling the adapter method that matches the format's ordinal, with the context
 * wrapped for the call. Any throwable from the adapter, and a false result, become a zzdol
 * exception. After a successful show, the listener, if one is set, is told only when the suppress
 * setting is off and the config's display mode is 2.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzdol;

public final class AdShowHandler implements AdPresenter {
    public final AdConfig requestConfig;
    public final BannerAdService adapter;
    public final AdFormat adFormat;
    /**
     * Stays null until setListener is called; while null, a successful show sends no callback.
     */
    public OnceSetWrapper listener = null;

    public AdShowHandler(AdConfig requestConfig, BannerAdService adapter, AdFormat adFormat) {
        this.requestConfig = requestConfig;
        this.adapter = adapter;
        this.adFormat = adFormat;
    }

    @Override
    public final void show(boolean flag, Context context, AdLoadTimeoutListener timeoutListener) throws zzdol {
        boolean shown;
        try {
            AdFormat banner = AdFormat.BANNER;
            // Only ordinals 1, 2 and 5 have a show call; any other ordinal leaves shown false and
            // ends in the exception below.
            switch (adFormat.ordinal()) {
                case 1:
                    shown = adapter.showInterstitial(ObjectWrapper.wrap(context));
                    break;
                case 2:
                    shown = adapter.showRewarded(ObjectWrapper.wrap(context));
                    break;
                case 5:
                    shown = adapter.showAppOpen(ObjectWrapper.wrap(context));
                    break;
                default:
                    shown = false;
            }
        } catch (Throwable e) {
            throw new zzdol(e);
        }

        if (shown) {
            OnceSetWrapper listener = this.listener;
            if (listener != null) {
                AdSetting setting = AdSettings.suppressShowCallback;
                // Both conditions must hold: the setting must be false and displayMode must equal
                // 2.
                if (!(Boolean) SettingsProvider.getInstance().get(setting) && requestConfig.displayMode == 2) {
                    listener.onShown();
                }
            }
            return;
        }
        // Reached when the format has no show call or the adapter returned false.
        throw new zzdol("Adapter failed to show.");
    }

    @Override
    public final AdConfig getAdConfig() {
        return this.requestConfig;
    }

    public final void setListener(OnceSetWrapper listener) {
        this.listener = listener;
    }
}
