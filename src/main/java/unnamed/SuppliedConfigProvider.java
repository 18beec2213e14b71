/*
 * Holds one ConfigFlagsImpl behind Suppliers.ofInstance, so get always returns that same object
 * cast to ConfigFlags. checkEnabled reads its isEnabled flag through the shared instance.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class SuppliedConfigProvider implements ValueProvider3 {
    public final ValueProvider3 supplier = Suppliers.ofInstance(new ConfigFlagsImpl());
    public static final SuppliedConfigProvider instance = new SuppliedConfigProvider();

    public static boolean checkEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) this.supplier.get();
    }
}
