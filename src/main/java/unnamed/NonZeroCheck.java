/*
 * Shared int predicate that passes when ValueCodes.codeOf maps the value to a nonzero code.
 */
package unnamed;

public final class NonZeroCheck implements IntCheck {
    public static final NonZeroCheck INSTANCE = new NonZeroCheck();

    @Override // unnamed.IntCheck
    public final boolean test(int i) {
        return ValueCodes.codeOf(i) != 0;
    }
}
