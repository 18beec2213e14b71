package unnamed;

import java.util.List;

/**
 * Supplies a string flag value, even though the class is named for a list.
 */
public final class DefaultListProvider implements ValueSupplier2 {
    public static final DefaultListProvider INSTANCE = new DefaultListProvider();

    @Override
    public final Object get() {
        // The list is read first; its value is not used.
        final List list = EmptyLists.EMPTY;
        return FlagsProvider.getStringFlag6();
    }
}
