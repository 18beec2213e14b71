/*
 * Stateless Function0 singleton whose invoke always returns the shared NullResultGetter.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierFactory2 implements Function0 {
    public static final SupplierFactory2 INSTANCE = new SupplierFactory2();

    @Override
    public final ws3 invoke() {
        return NullResultGetter.INSTANCE;
    }
}
