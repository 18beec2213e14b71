/*
 * A stateless predicate that accepts only 0, 1 and 2, so 3 or -1 return false.
 */
package unnamed;

public final class ValidStateChecker implements EnumPredicate {

    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    @Override
    public final boolean isKnownState(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
