/*
 * Singleton supplier whose get returns the value of FlagsProvider.getStringFlag31.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier7 implements ValueSupplier2 {

    public static final EmptyListSupplier7 INSTANCE = new EmptyListSupplier7();

    @Override
    public final Object get() {
        List emptyList = EmptyLists.EMPTY;
        return FlagsProvider.getStringFlag31();
    }
}
