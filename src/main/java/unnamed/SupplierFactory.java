/*
 * Singleton provider whose get returns a new SuppliedValue on every call.
 */
package unnamed;

public final class SupplierFactory implements ObjectProvider {
    public static SupplierFactory getInstance() {
        return SupplierFactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new SuppliedValue();
    }
}
