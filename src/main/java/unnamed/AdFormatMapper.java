/*
 * Returns the enum constant for an integer by delegating to the static zzbil.zza.zza.zzc, exposed
 * as an EnumValueMap lookup.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil;

public final class AdFormatMapper implements EnumValueMap {
    public zzbil.zza.zza forNumber(int v) {
        return zzbil.zza.zza.zzc(v);
    }

    @Override
    public EnumValue findValueByNumber(int v) {
        return this.forNumber(v);
    }
}
