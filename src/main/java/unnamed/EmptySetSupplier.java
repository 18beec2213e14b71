/*
 * Provider that always returns the shared immutable empty set. Its factory ignores the module
 * argument.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements ObjectProvider {
    public static EmptySetSupplier create(ProviderModule module) {
        return new EmptySetSupplier();
    }

    @Override
    public final Object get() {
        Set set = Collections.EMPTY_SET;
        Checks.checkNotNull(set);
        return (Set) set;
    }
}
