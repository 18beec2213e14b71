/*
 * Shared stateless supplier that returns the current value of a string flag from FlagsProvider on
 * each call.
 */
package unnamed;

import java.util.List;

public final class SupplierFactory3 implements ValueSupplier2 {
    public static final SupplierFactory3 INSTANCE = new SupplierFactory3();

    @Override
    public final Object get() {
        List list = EmptyLists.EMPTY;
        return FlagsProvider.getStringFlag16();
    }
}
