/*
 * Each get builds a new IntTriple of 1001, 1002 and 1003, and instance returns a shared constant.
 */
package unnamed;

public final class ConstantSupplier2 implements ObjectProvider {
    public static ConstantSupplier2 instance() {
        return HolderConstants.INSTANCE;
    }

    @Override
    public final Object get() {
        return new IntTriple(1001, 1002, 1003);
    }
}
