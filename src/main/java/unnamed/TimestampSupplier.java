/*
 * Singleton supplier whose get returns FlagsProvider.getLongFlag18 cast to int, which keeps only
 * the low 32 bits, boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class TimestampSupplier implements ValueSupplier2 {
    public static final TimestampSupplier INSTANCE = new TimestampSupplier();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        List values = ListDefaults.values;
        return (int) FlagsProvider.getLongFlag18();
    }
}
