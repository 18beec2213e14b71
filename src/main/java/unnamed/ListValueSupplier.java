/*
 * Singleton supplier whose zza returns whatever juk.zza() gives on each call.
 */
package unnamed;

import java.util.List;

public final class ListValueSupplier implements e2m {
    public static final ListValueSupplier INSTANCE = new ListValueSupplier();

    @Override
    public final Object zza() {
        List list = qpp.a;
        return juk.zza();
    }
}
