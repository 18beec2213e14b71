/*
 * Shared stateless supplier whose get returns the current RuntimeClock.now() reading narrowed to
 * int and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class SafeIntSupplier implements ValueSupplier2 {
    public static final SafeIntSupplier INSTANCE = new SafeIntSupplier();

    public SafeIntSupplier() {
        super();
    }

    @Override
    public final Object get() {
        List value = EmptyLists.LIST;
        int result = (int) RuntimeClock.now();
        return result;
    }
}
