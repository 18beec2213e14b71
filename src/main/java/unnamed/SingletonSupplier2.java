package unnamed;

import java.util.List;

public final class SingletonSupplier2 implements ValueSupplier2 {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();

    @Override
    public final Object get() {
        // Reading the list makes sure FlagDefinitions is initialized first.
        List definitions = FlagDefinitions.definitions;
        // The result comes only from the flag check; the supplier holds no state.
        return FlagsSupplier.isFlagEnabled();
    }
}
