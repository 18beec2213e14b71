package unnamed;

import java.util.List;

public final class DefaultValueSupplier2 implements ValueSupplier2 {
    public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2();

    @Override
    public final Object get() {
        // Reading the list makes sure its holder class is initialized.
        List values = FlagListHolder.values;

        return FlagsProvider.getLongFlag10();
    }
}
