/*
 * Shared factory reached through getInstance; its get builds a new SuppliedInstance on each call.
 */
package unnamed;

public final class SuppliedInstanceFactory implements ObjectProvider {


    public static SuppliedInstanceFactory getInstance() {
        return StaticRegistryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new SuppliedInstance();
    }
}
