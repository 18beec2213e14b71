/*
 * Stateless shared supplier whose get returns whatever ValueProvider.provideValue yields, fetched
 * anew on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier2 implements ValueSupplier2 {
    public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        List list = ListConstants.VALUES;
        return ValueProvider.provideValue();
    }
}
