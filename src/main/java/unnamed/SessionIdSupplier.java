/*
 * Supplier that returns the long flag from FlagsProvider, narrowed to an int and boxed; the cast
 * keeps only the low 32 bits.
 */
package unnamed;

import java.util.List;

public final class SessionIdSupplier implements ValueSupplier2 {
    public static final SessionIdSupplier instance = new SessionIdSupplier();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        List list = EmptyLists.emptyList;
        return Integer.valueOf((int) FlagsProvider.getLongFlag41());
    }
}
