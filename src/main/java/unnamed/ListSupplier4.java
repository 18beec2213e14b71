/*
 * A singleton supplier whose get returns FlagsProvider.getBooleanFlag61() on each call.
 */
package unnamed;

import java.util.List;

public final class ListSupplier4 implements ValueSupplier2 {
    public static final ListSupplier4 INSTANCE = new ListSupplier4();

    @Override
    public final Object get() {
        List items = ListDefaults.items;
        return FlagsProvider.getBooleanFlag61();
    }
}
