/*
 * Provider whose zzb fetches a ProviderContext from the CompositeResponse, asks the module for a
 * Set built from it, passes that set to Checks.zzb and returns it.
 */
package unnamed;

import java.util.Set;

public final class ProvidedSetFactory2 implements Provider2 {
    public final ValueProvider module;
    public final CompositeResponse pdnProvider;

    public ProvidedSetFactory2(ValueProvider module, CompositeResponse pdnProvider) {
        this.module = module;
        this.pdnProvider = pdnProvider;
    }

    /**
     * Static factory; same as calling the constructor.
     */
    public static ProvidedSetFactory2 zza(ValueProvider module, CompositeResponse pdnProvider) {
        return new ProvidedSetFactory2(module, pdnProvider);
    }

    @Override
    public final Object zzb() {
        ProviderContext context = (ProviderContext) this.pdnProvider.zzb();
        Set values = this.module.zze(context);
        Checks.zzb(values);
        return values;
    }
}
