/*
 * Accepts exactly the integers 0 through 4; it holds no state, so the single INSTANCE can be
 * shared.
 */
package unnamed;

public final class LowRangePredicate implements EnumPredicate {
    public static final LowRangePredicate INSTANCE = new LowRangePredicate();

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
