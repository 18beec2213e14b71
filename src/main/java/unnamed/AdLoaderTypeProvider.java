/*
 * Provider that always returns the AD_LOADER constant of zzbil.zza.zza; getInstance hands out the
 * one shared instance kept in a holder class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil;

public final class AdLoaderTypeProvider implements ObjectProvider {
    public static AdLoaderTypeProvider getInstance() {
        return AdLoaderTypeProviderHolder.INSTANCE;
    }

    @Override // unnamed.ObjectProvider
    public final Object getObject() {
        zzbil.zza.zza type = zzbil.zza.zza.AD_LOADER;
        ProviderPreconditions.checkNotNull(type);
        return type;
    }
}
