/*
 * A singleton supplier that builds a new value from ValueFactory on each get, using the default
 * kind and 8.
 */
package unnamed;

public final class SizeSupplier implements KeyTemplateSupplier {
    public static final SizeSupplier INSTANCE = new SizeSupplier();

    @Override
    public final Object get() {
        SharedConfig sharedConfig = SharedConfigs.instance;
        return ValueFactory.create(ValueKinds.defaultKind, 8);
    }
}
