/*
 * Treats an int as valid exactly when zzbil$zzq.zzc returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public final class EnumValidityChecker implements EnumPredicate {
    public static final EnumValidityChecker INSTANCE = new EnumValidityChecker();

    @Override
    public boolean isValid(int i) {
        return zzbil$zzq.zzc(i) != null;
    }
}
