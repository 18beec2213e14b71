/*
 * Reports an int as in range exactly when the enum lookup returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzo$zzb;

public final class EnumValueVerifier implements EnumPredicate {

    public final static EnumValueVerifier INSTANCE = new EnumValueVerifier();

    @Override
    public final boolean isInRange(int i) {
        return zzbil$zzo$zzb.zzc(i) != null;
    }
}
