/*
 * Singleton supplier that returns the long from FlagsProvider.getLongFlag42, narrowed to int and
 * boxed.
 */
package unnamed;

import java.util.List;

public final class IntProvider implements ValueSupplier2 {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        // Reading this field initializes EmptyLists.
        List list = EmptyLists.EMPTY;
        // The int cast keeps only the low 32 bits, so values outside the int range wrap.
        return Integer.valueOf((int) FlagsProvider.getLongFlag42());
    }
}
