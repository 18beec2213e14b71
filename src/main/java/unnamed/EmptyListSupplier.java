package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ValueSupplier2 {
    @Override
    public final Object get() {
        // reading the field makes sure EmptyLists is initialized
        List list = EmptyLists.DEFAULT;
        return ListFactory.emptyList();
    }

    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

}
