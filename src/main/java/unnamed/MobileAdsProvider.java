/*
 * Provider that builds a new AdManagerFactory on each get from three other providers, which supply
 * a context, version info and a CuiPingSender. create passes the three providers to the
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class MobileAdsProvider implements ObjectProvider {

    public final CompositeResponse ContextProvider;
    public final CompositeResponse VersionInfoProvider;
    public final CompositeResponse SettingsProvider;

    public MobileAdsProvider(CompositeResponse ContextProvider, CompositeResponse VersionInfoProvider, CompositeResponse SettingsProvider) {
        this.ContextProvider = ContextProvider;
        this.VersionInfoProvider = VersionInfoProvider;
        this.SettingsProvider = SettingsProvider;
    }

    public static MobileAdsProvider create(AdsModule module, CompositeResponse ContextProvider, CompositeResponse VersionInfoProvider, CompositeResponse SettingsProvider) {
        return new MobileAdsProvider(ContextProvider, VersionInfoProvider, SettingsProvider);
    }

    @Override
    public final Object get() {
        // The three sources are read in this order and cast to their expected types; a provider of
        // any other type fails with ClassCastException.
        Context context = ((ContextProvider3)ContextProvider).getContext();
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder)VersionInfoProvider).getVersionInfo();
        CuiPingSender provider = (CuiPingSender) SettingsProvider.get();

        // A new builder and a new factory are made on every call; nothing is cached here.
        AdManagerFactory mobileAdsFactory = new AdManagerFactoryBuilder().build(context, versionInfoParcel, provider);

        Checks.checkNotNull(mobileAdsFactory);
        return mobileAdsFactory;
    }
}
