/*
 * Each get returns MeasurementFlags.currentValue(). Reading FlagRegistry.flags first makes sure
 * FlagRegistry is initialized beforehand.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements ValueSupplier2 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return MeasurementFlags.currentValue();
    }
}
