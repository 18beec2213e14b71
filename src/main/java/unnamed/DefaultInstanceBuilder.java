/*
 * Supplies the APP_OPEN enum constant through ObjectProvider, passing it to Checks.zzb before
 * returning it; zza returns the shared instance from DefaultInstances.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;

public final class DefaultInstanceBuilder implements ObjectProvider {
    public static DefaultInstanceBuilder zza() {
        return DefaultInstances.DEFAULT_INSTANCE;
    }

    @Override
    public Object zzb() {
        zzbil$zza$zza appOpen = zzbil$zza$zza.APP_OPEN;
        Checks.zzb(appOpen);
        return appOpen;
    }
}
