/*
 * Shared singleton supplier whose get returns the result of FlagsProvider.getLongFlag14().
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier4 implements ValueSupplier2 {

    public static final EmptyListSupplier4 INSTANCE_HOLDER = new EmptyListSupplier4();

    @Override
    public final Object get() {
        List emptyList = EmptyLists.items;
        return FlagsProvider.getLongFlag14();
    }

}
