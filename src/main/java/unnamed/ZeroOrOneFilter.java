/*
 * Shared predicate that accepts only the ints 0 and 1.
 */
package unnamed;

public final class ZeroOrOneFilter implements IntPredicate {
    public static final ZeroOrOneFilter INSTANCE = new ZeroOrOneFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
