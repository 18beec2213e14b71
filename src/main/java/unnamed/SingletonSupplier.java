/*
 * Shared stateless supplier whose get returns the current result of FlagsProvider.getStringFlag56
 * on every call.
 */
package unnamed;

import java.util.List;

public final class SingletonSupplier implements ValueSupplier2 {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    @Override
    public final Object get() {
        List values = FlagDefaults.values;
        return FlagsProvider.getStringFlag56();
    }
}
