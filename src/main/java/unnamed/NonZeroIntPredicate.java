/*
 * Accepts an int only when EnumNumbers.fromNumber maps it to a non-zero result; the instance is
 * shared through INSTANCE.
 */
package unnamed;

public final class NonZeroIntPredicate implements EnumPredicate {

    public static final NonZeroIntPredicate INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean isValid(int t1) {
        return EnumNumbers.fromNumber(t1) != 0;
    }
}
