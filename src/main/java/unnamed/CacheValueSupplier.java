/*
 * Forwards invoke to the wrapped factory and returns its result unchanged; ClassScopedCache uses
 * it to hand factories to CacheHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheValueSupplier implements Function0 {
    public final Function0 factory;

    public CacheValueSupplier(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return this.factory.invoke();
    }
}
