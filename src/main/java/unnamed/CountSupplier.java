package unnamed;

import java.util.List;

/**
 * Supplies a count read from a long flag.
 */
public final class CountSupplier implements ValueSupplier2 {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public final Object get() {
        // reads FlagDefaults so that it is initialized before the flag is queried
        List defaults = FlagDefaults.ENTRIES;
        // The long is narrowed to int, so values outside the int range wrap around.
        return (int) FlagsProvider.getLongFlag4();
    }
}
