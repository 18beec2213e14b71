/*
 * Immutable holder that groups a name with a primary and a secondary zzfqc, all set once in the
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfqc;

public final class KeyedSignalPair {
    public final String name;
    public final zzfqc primary;
    public final zzfqc secondary;

    public KeyedSignalPair(String str, zzfqc zzfqcVar, zzfqc zzfqcVar2) {
        this.name = str;
        this.primary = zzfqcVar;
        this.secondary = zzfqcVar2;
    }
}
