/*
 * Returns the current result of FlagsProvider.getBooleanFlag54 on each get call; no value is kept
 * here.
 */
package unnamed;

import java.util.List;

public final class EmptyCollectionProvider implements ValueSupplier2 {

    public static final EmptyCollectionProvider INSTANCE = new EmptyCollectionProvider();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return FlagsProvider.getBooleanFlag54();
    }
}
