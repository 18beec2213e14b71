/*
 * Stateless shared supplier; each get call returns whatever ListFactory.create produces.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier3 implements ValueSupplier2 {
    public static final EmptyListSupplier3 INSTANCE = new EmptyListSupplier3();

    @Override
    public final Object get() {
        List list = ListDefaults.LIST;
        return ListFactory.create();
    }
}
