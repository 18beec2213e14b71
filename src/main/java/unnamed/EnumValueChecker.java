/*
 * Singleton predicate that accepts exactly the integers 0 through 4; for example 4 passes, while 5
 * and -1 fail.
 */
package unnamed;

public final class EnumValueChecker implements EnumPredicate {
    public static final EnumValueChecker INSTANCE = new EnumValueChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
