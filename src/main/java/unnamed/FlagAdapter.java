/*
 * Shared predicate that treats a value as enabled when FlagValues.forNumber maps it to anything
 * other than 0.
 */
package unnamed;

public final class FlagAdapter implements IntPredicate {
    public static final FlagAdapter INSTANCE = new FlagAdapter();

    @Override
    public final boolean isEnabled(int value) {
        return FlagValues.forNumber(value) != 0;
    }
}
