/*
 * Shared stateless supplier whose get returns the value of FlagsProvider.getLongFlag53().
 */
package unnamed;

import java.util.List;

public final class DefaultListSupplier2 implements ValueSupplier2 {
    public static final DefaultListSupplier2 INSTANCE = new DefaultListSupplier2();

    @Override
    public final Object get() {
        List list = ListConstants.DEFAULT_LIST;
        return FlagsProvider.getLongFlag53();
    }
}
