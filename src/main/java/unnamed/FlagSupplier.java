/*
 * Reads FlagSource.getFlag afresh on each get and returns the result boxed as a Boolean.
 */
package unnamed;

public final class FlagSupplier implements ValueSupplier2 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        return new Boolean(FlagSource.getFlag());
    }
}
