/*
 * Builds a lookup from negative Long codes to zzawf constants once, at class initialization, and
 * exposes it through the static table field. The static block registers each zzawf constant with
 * one or two codes through the z0 builder and takes the built zzgxz. It checks that every code it
 * yields lies between -82 and -1, then inverts the entries into a HashMap keyed by code. An
 * out-of-range or repeated code throws zzawt from the static initializer, so the class fails to
 * initialize and table is never assigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawf;
import com.google.android.gms.internal.ads.zzawt;
import com.google.android.gms.internal.ads.zzgxz;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AdCodeTable {

    /**
     * Raw Map from Long code to zzawf key, with the codes as registered below; for example, -58
     * gives zzawf.zzq. A code that was never registered, such as 0, finds no entry.
     */
    public static final Map table;

    static {
        com.google.android.gms.internal.ads.z0 builder = new com.google.android.gms.internal.ads.z0();
        // Constants up to zzawf.zzp take two codes, and each later one takes one. Registration
        // order does not follow the zzawf field order: zzv, zzD and zzF come late.
        builder.zzb(zzawf.zza, new Long[]{-42L, -64L});
        builder.zzb(zzawf.zzb, new Long[]{-6L, -53L});
        builder.zzb(zzawf.zzc, new Long[]{-41L, -31L});
        builder.zzb(zzawf.zzd, new Long[]{-40L, -28L});
        builder.zzb(zzawf.zze, new Long[]{-29L, -37L});
        builder.zzb(zzawf.zzf, new Long[]{-80L, -32L});
        builder.zzb(zzawf.zzg, new Long[]{-17L, -36L});
        builder.zzb(zzawf.zzh, new Long[]{-82L, -35L});
        builder.zzb(zzawf.zzi, new Long[]{-63L, -52L});
        builder.zzb(zzawf.zzj, new Long[]{-23L, -11L});
        builder.zzb(zzawf.zzk, new Long[]{-69L, -68L});
        builder.zzb(zzawf.zzl, new Long[]{-62L, -55L});
        builder.zzb(zzawf.zzm, new Long[]{-78L, -25L});
        builder.zzb(zzawf.zzn, new Long[]{-71L, -3L});
        builder.zzb(zzawf.zzo, new Long[]{-18L, -4L});
        builder.zzb(zzawf.zzp, new Long[]{-67L, -19L});
        builder.zzb(zzawf.zzq, new Long[]{-58L});
        builder.zzb(zzawf.zzr, new Long[]{-2L});
        builder.zzb(zzawf.zzs, new Long[]{-34L});
        builder.zzb(zzawf.zzt, new Long[]{-30L});
        builder.zzb(zzawf.zzu, new Long[]{-56L});
        builder.zzb(zzawf.zzw, new Long[]{-57L});
        builder.zzb(zzawf.zzx, new Long[]{-66L});
        builder.zzb(zzawf.zzy, new Long[]{-60L});
        builder.zzb(zzawf.zzz, new Long[]{-27L});
        builder.zzb(zzawf.zzA, new Long[]{-26L});
        builder.zzb(zzawf.zzB, new Long[]{-74L});
        builder.zzb(zzawf.zzC, new Long[]{-77L});
        builder.zzb(zzawf.zzE, new Long[]{-38L});
        builder.zzb(zzawf.zzG, new Long[]{-79L});
        builder.zzb(zzawf.zzH, new Long[]{-7L});
        builder.zzb(zzawf.zzI, new Long[]{-51L});
        builder.zzb(zzawf.zzJ, new Long[]{-9L});
        builder.zzb(zzawf.zzK, new Long[]{-47L});
        builder.zzb(zzawf.zzL, new Long[]{-70L});
        builder.zzb(zzawf.zzM, new Long[]{-14L});
        builder.zzb(zzawf.zzN, new Long[]{-5L});
        builder.zzb(zzawf.zzO, new Long[]{-39L});
        builder.zzb(zzawf.zzP, new Long[]{-8L});
        builder.zzb(zzawf.zzQ, new Long[]{-54L});
        builder.zzb(zzawf.zzR, new Long[]{-15L});
        builder.zzb(zzawf.zzS, new Long[]{-12L});
        builder.zzb(zzawf.zzT, new Long[]{-21L});
        builder.zzb(zzawf.zzU, new Long[]{-43L});
        builder.zzb(zzawf.zzF, new Long[]{-20L});
        builder.zzb(zzawf.zzD, new Long[]{-81L});
        builder.zzb(zzawf.zzV, new Long[]{-46L});
        builder.zzb(zzawf.zzW, new Long[]{-61L});
        builder.zzb(zzawf.zzX, new Long[]{-44L});
        builder.zzb(zzawf.zzv, new Long[]{-59L});
        builder.zzb(zzawf.zzY, new Long[]{-49L});
        builder.zzb(zzawf.zzZ, new Long[]{-75L});
        builder.zzb(zzawf.zzaa, new Long[]{-24L});
        builder.zzb(zzawf.zzaf, new Long[]{-13L});
        builder.zzb(zzawf.zzag, new Long[]{-1L});
        builder.zzb(zzawf.zzab, new Long[]{-33L});
        builder.zzb(zzawf.zzac, new Long[]{-45L});
        builder.zzb(zzawf.zzad, new Long[]{-50L});
        builder.zzb(zzawf.zzae, new Long[]{-65L});
        builder.zzb(zzawf.zzah, new Long[]{-16L});
        builder.zzb(zzawf.zzai, new Long[]{-73L});
        builder.zzb(zzawf.zzaj, new Long[]{-10L});
        builder.zzb(zzawf.zzak, new Long[]{-48L});
        builder.zzb(zzawf.zzal, new Long[]{-22L});
        builder.zzb(zzawf.zzam, new Long[]{-76L});
        builder.zzb(zzawf.zzan, new Long[]{-72L});
        // The check and the inversion below both walk codes.zza().zza_3(), whose entries pair a
        // zzawf key with a Long value.
        zzgxz codes = builder.zzc();
        // every code must lie within [-82, -1]
        Iterator iterator = codes.zza().zza_3();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Worked bounds: -42 passes, 0 fails because 0 > -1, and -83 fails because -83 < -82.
            // The failure message is text from StringDecoder.decode followed by the offending
            // code.
            if (((Long) entry.getValue()) > -1 || ((Long) entry.getValue()) < -82) {
                throw new zzawt((new StringBuilder(StringDecoder.decode(""))).append(entry.getValue()).toString());
            }
        }
        // reverse lookup from code to key; each code may be used only once
        Map reverseTable = new HashMap();
        Iterator reverseIterator = codes.zza().zza_3();
        while (reverseIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) reverseIterator.next();
            // A second entry with a code already seen throws. The message names the code, the key
            // stored first and the key met now, so no two keys can share a code. Which key counts
            // as first depends on the iteration order.
            if (!reverseTable.containsKey(entry.getValue())) {
                reverseTable.put(entry.getValue(), entry.getKey());
            } else
                throw new zzawt(
                        (new StringBuilder(
                                StringDecoder.decode(""))
                        ).append(entry.getValue())
                        .append(StringDecoder.decode(""))
                        .append(String.valueOf(reverseTable.get(entry.getValue())))
                        .append(StringDecoder.decode(""))
                        .append(String.valueOf(entry.getKey()))
                        .toString()
                );
        }
        // Assigned last, so table holds the complete, checked reverse map whenever the class has
        // initialized.
        table = reverseTable;
    }
}
