/*
 * Provider whose future holds the config result, through zzi, only when the enabled setting is on
 * and ConfigHolder.isEnabled is true for the context; in every other case it returns zzh().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgxw;

public final class FlagGatedFutureFactory implements Provider2 {
    public final Provider4 configProvider;
    public final Provider4 contextProvider;

    public FlagGatedFutureFactory(Provider4 configProvider, Provider4 contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static FlagGatedFutureFactory create(Provider4 configProvider, Provider4 contextProvider) {
        return new FlagGatedFutureFactory(configProvider, contextProvider);
    }

    @Override
    public final Object get() {
        // Both providers are read before the flag check, so the config and the context are fetched
        // even when the flag is off.
        ConfigResult configResult = ((ConfigSource) configProvider).get();
        Context context = ((ContextProvider3) contextProvider).getContext();
        AdFlag enabledFlag = AdSettings.enabledSetting;
        zzgxw future;
        if ((Boolean) SettingsProvider.getInstance().getValue(enabledFlag)) {
            // getCacheStore is called only for its side effect; its result is discarded.
            ServiceLocator.getCacheStore();
            if (ConfigHolder.isEnabled(context)) {
                future = zzgxw.zzi(configResult);
            } else {
                future = zzgxw.zzh();
            }
        } else {
            future = zzgxw.zzh();
        }
        // The chosen future goes through Checks.check before it is returned.
        Checks.check(future);
        return future;
    }
}
