/*
 * Returns whatever DefaultValues.create() gives on every get() call, through one shared stateless
 * instance.
 */
package unnamed;

public final class DefaultValueSupplier4 implements ValueSupplier2 {
    public static final DefaultValueSupplier4 INSTANCE = new DefaultValueSupplier4();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        return DefaultValues.create();
    }
}
