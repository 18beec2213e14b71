/*
 * Stateless singleton supplier; get returns the value of FlagsProvider.getLongFlag21().
 */
package unnamed;

import java.util.List;

public final class DefaultListSupplier implements ValueSupplier2 {
    public static final DefaultListSupplier INSTANCE = new DefaultListSupplier();

    @Override
    public final Object get() {
        List list = EmptyLists.LIST;
        return FlagsProvider.getLongFlag21();
    }
}
