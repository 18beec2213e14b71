/*
 * Maps an integer to a numbered enum constant through the enum's static zzc lookup.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzd$zza;

public final class NumberedEnumMapper implements NumberedEnumLookup {
    public zzbil$zzd$zza fromNumber(int number) {
        return zzbil$zzd$zza.zzc(number);
    }

    public NumberedEnum lookupByNumber(int number) {
        return fromNumber(number);
    }
}
