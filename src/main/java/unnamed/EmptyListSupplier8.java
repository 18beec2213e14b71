/*
 * Supplies its value from FlagsProvider.getLongFlag35() on every get call through one shared
 * instance.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier8 implements ValueSupplier2 {
    public static final EmptyListSupplier8 INSTANCE = new EmptyListSupplier8();

    @Override
    public final Object get() {
        List list = EmptyLists.EMPTY;
        return FlagsProvider.getLongFlag35();
    }
}
