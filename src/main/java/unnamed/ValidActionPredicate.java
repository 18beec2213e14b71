/*
 * A shared int predicate that accepts a value when zzin.zzb gives a non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzin;

public final class ValidActionPredicate implements IntPredicate {
    public static final ValidActionPredicate INSTANCE = new ValidActionPredicate();

    @Override
    public final boolean accepts(int i) {
        return zzin.zzb(i) != null;
    }
}
