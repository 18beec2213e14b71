/*
 * A shared, stateless supplier whose get returns the FlagProvider.getFlagValue() result on every
 * call.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements ValueSupplier2 {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        List additionalData = EmptyLists.EMPTY;
        return FlagProvider.getFlagValue();
    }
}
