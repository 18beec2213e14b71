/*
 * Supplies a long flag value narrowed to int, so any bits above the low 32 are dropped.
 */
package unnamed;

import java.util.List;

public final class CountSupplier3 implements ValueSupplier2 {
    public static final CountSupplier3 INSTANCE = new CountSupplier3();

    @Override
    public final Object get() {
        List list = EmptyLists.EMPTY;
        return (int) FlagsProvider.getLongFlag75();
    }
}
