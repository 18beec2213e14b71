package unnamed;

import java.util.List;

public final class EmptyStateSupplier implements ValueSupplier2 {
    public static final EmptyStateSupplier INSTANCE = new EmptyStateSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure EmptyLists is initialized.
        List emptyList = EmptyLists.EMPTY;
        // Each call makes a new default value; INSTANCE keeps no state.
        return DefaultValues.create();
    }
}
