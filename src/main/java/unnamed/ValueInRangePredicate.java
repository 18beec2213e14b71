/*
 * Shared predicate that accepts exactly the integers 0 to 3; e.g. -1 and 4 are rejected.
 */
package unnamed;

public final class ValueInRangePredicate implements EnumPredicate {
    public static final ValueInRangePredicate INSTANCE = new ValueInRangePredicate();

    @Override
    public final boolean isValid(int n) {
        return n == 0 || n == 1 || n == 2 || n == 3;
    }
}
