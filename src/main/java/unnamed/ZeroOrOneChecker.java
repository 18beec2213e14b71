/*
 * Shared predicate that accepts only 0 and 1; every other int, negatives included, fails.
 */
package unnamed;

public final class ZeroOrOneChecker implements EnumPredicate {
    public static final ZeroOrOneChecker instance = new ZeroOrOneChecker();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
