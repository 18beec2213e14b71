/*
 * Shared singleton supplier that returns a long flag value narrowed to an Integer; the cast keeps
 * only the low 32 bits.
 */
package unnamed;

import java.util.List;

public final class IntValueSupplier3 implements ValueSupplier2 {
    public static final IntValueSupplier3 instance = new IntValueSupplier3();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        List list = EmptyLists.list;
        return Integer.valueOf((int) FlagsProvider.getLongFlag76());
    }
}
