/*
 * Stateless singleton supplier whose get returns the result of ValueFactory.create each time.
 */
package unnamed;

import java.util.List;

public final class ListSupplier2 implements ObjectSupplier {
    public static final ListSupplier2 INSTANCE = new ListSupplier2();

    @Override
    public final Object get() {
        List list = ListHolder.list;
        return ValueFactory.create();
    }
}
