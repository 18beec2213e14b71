/*
 * Singleton supplier that returns a long flag narrowed to an int.
 */
package unnamed;

import java.util.List;

public final class TimeValueSupplier implements ValueSupplier2 {
    public static final TimeValueSupplier INSTANCE = new TimeValueSupplier();

    @Override
    public final Object get() {
        List synchronizedList = EmptyLists.LIST;
        // The cast keeps only the low 32 bits, and the int is then boxed.
        return (int) FlagsProvider.getLongFlag74();
    }
}
