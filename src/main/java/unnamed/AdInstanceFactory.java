/*
 * An ObjectProvider that, on each get call, asks the wrapped StringProvider for a zzbil$zza$zza
 * value and passes it through Checks.checkNotNull before returning it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;

public final class AdInstanceFactory implements ObjectProvider {
    public final StringProvider provider;

    public AdInstanceFactory(StringProvider provider) {
        this.provider = provider;
    }

    public static AdInstanceFactory create(StringProvider provider) {
        return new AdInstanceFactory(provider);
    }

    @Override
    public final Object get() {
        zzbil$zza$zza result = provider.provide();
        Checks.checkNotNull(result);
        return result;
    }
}
