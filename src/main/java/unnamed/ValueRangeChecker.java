/*
 * Predicate that accepts only the integers 1 through 4 and rejects all others, including 0 and
 * negatives.
 */
package unnamed;

public final class ValueRangeChecker implements EnumPredicate {

    public static final ValueRangeChecker INSTANCE = new ValueRangeChecker();

    @Override // unnamed.EnumPredicate
    public final boolean test(final int i) {
        return i == 1 || i == 2 || i == 3 || i == 4;
    }
}
