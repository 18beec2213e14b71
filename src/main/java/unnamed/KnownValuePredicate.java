/*
 * Counts a number as known when zzbil.zzaw.zzb.zzc returns a non-null entry for it; the static
 * instance can be shared.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil;

public final class KnownValuePredicate implements EnumPredicate {
    public static final KnownValuePredicate instance = new KnownValuePredicate();

    public KnownValuePredicate() {
    }

    @Override
    public boolean isKnownValue(int value) {
        return zzbil.zzaw.zzb.zzc(value) != null;
    }
}
