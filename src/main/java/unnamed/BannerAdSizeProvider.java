/*
 * Provider that always yields the BANNER ad format constant after a non-null check; create hands
 * out the one instance kept in a holder class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;

public final class BannerAdSizeProvider
implements ObjectProvider {
    public static BannerAdSizeProvider create() {
        return BannerAdSizeProviderHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        zzbil$zza$zza adFormat = zzbil$zza$zza.BANNER;
        Checks.checkNotNull(adFormat);
        return adFormat;
    }
}
