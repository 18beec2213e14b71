/*
 * Accepts an int only when EnumUtils.classify maps it to a nonzero result.
 */
package unnamed;

public final class EnumValueCheck implements IntPredicate {
    public static final EnumValueCheck INSTANCE = new EnumValueCheck();

    @Override
    public final boolean accepts(int number) {
        return EnumUtils.classify(number) != 0;
    }
}
