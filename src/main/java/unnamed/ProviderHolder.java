/*
 * Builds a Signal provider from an AdsComponent, a Context and a name. The context and name are
 * wrapped as instance providers and combined with the component's providers into a signal source,
 * settings and a collector. All of these feed one SignalProviderFactory wrapped by
 * SingletonProviders. getSignal asks that provider for its value and casts it to Signal.
 */
package unnamed;

import android.content.Context;

public final class ProviderHolder implements ValueProvider7 {

    public final CompositeResponse provider;

    public ProviderHolder(AdsComponent component, Context context, String name) {
        ObjectProvider contextProvider = InstanceProviders.zza(context);
        ObjectProvider nameProvider = InstanceProviders.zza(name);
        CompositeResponse primary = component.primary;
        SignalSourceFactory sourceFactory = SignalSourceFactory.zzc(contextProvider, primary, component.secondary);
        // This one settingsProvider object is passed to both the collector and the signal provider
        // factory.
        CompositeResponse settingsProvider = SingletonProviders.zza(SignalSettingsFactory.zza(primary));
        CompositeResponse source = component.source;
        ObjectProvider scheduler = component.scheduler;
        DefaultFactory defaultFactory = DefaultFactory.zza();
        VersionInfoProvider versionInfo = component.versionInfo;
        this.provider = SingletonProviders.zza(SignalProviderFactory.zza(scheduler, contextProvider, nameProvider, SingletonProviders.zza(SignalCollectorFactory.zza(contextProvider, source, scheduler, sourceFactory, settingsProvider, defaultFactory, versionInfo)), settingsProvider, versionInfo, component.options));
    }

    @Override
    public final Signal getSignal() {
        return (Signal) this.provider.zzb();
    }
}
