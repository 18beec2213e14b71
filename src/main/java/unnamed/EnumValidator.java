/*
 * Shared predicate that accepts enum numbers known to ConfigMessageType.
 */
package unnamed;

public final class EnumValidator implements EnumPredicate {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int value) {
        // A number counts as valid when forNumber maps it to anything other than 0.
        return ConfigMessageType.forNumber(value) != 0;
    }
}
