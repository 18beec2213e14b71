/*
 * Unwraps a Guava Optional from the wrapped supplier and returns its ConfigValue, or null when the
 * Optional is absent.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalValueSupplier implements ValueProvider3 {
    public final ValueProvider3 supplier;

    public OptionalValueSupplier(ValueProvider3 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        Object measurementField = com.google.android.gms.internal.measurement.d.j;
        // The supplier must yield a Guava Optional; anything else fails the cast.
        return ((ConfigValue)((Optional)this.supplier.get()).orNull());
    }
}
