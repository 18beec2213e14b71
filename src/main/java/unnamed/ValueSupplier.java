/*
 * Shared supplier whose zza returns FlagsProvider.zzv cast to int and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class ValueSupplier implements ObjectSupplier {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object zza() {
        List flags = FlagRegistry.flags;
        return Integer.valueOf((int) FlagsProvider.zzv());
    }
}
