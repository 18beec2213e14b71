/*
 * Singleton int predicate that accepts only 0 and 1; every other value fails.
 */
package unnamed;

public final class ZeroOrOneIntPredicate implements EnumPredicate {

    public static final ZeroOrOneIntPredicate INSTANCE = new ZeroOrOneIntPredicate();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
