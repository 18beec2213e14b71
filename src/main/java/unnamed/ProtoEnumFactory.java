/*
 * Builds enum values from integers through the static zzc call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzab$zzb;

public final class ProtoEnumFactory implements EnumValueFactory {
    public zzbil$zzab$zzb createEnumValue(int i) {
        return zzbil$zzab$zzb.zzc(i);
    }

    public EnumValue createGenericEnumValue(int i) {
        // Delegates, so both methods return the same object for a given int.
        return createEnumValue(i);
    }
}
