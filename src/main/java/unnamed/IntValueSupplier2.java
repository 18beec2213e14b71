/*
 * Supplies FlagsProvider.getLongFlag13 as a boxed Integer; the int cast keeps only the low 32
 * bits.
 */
package unnamed;

import java.util.List;

public final class IntValueSupplier2 implements ValueSupplier2 {
    public static final IntValueSupplier2 INSTANCE = new IntValueSupplier2();

    @Override
    public final Object get() {
        List values = ListHolder.VALUES;
        return Integer.valueOf((int) FlagsProvider.getLongFlag13());
    }
}
