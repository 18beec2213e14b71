/*
 * Supplies a new, empty ArrayDeque each time get() is called.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayDequeSupplier implements ObjectProvider {

    @Override
    public final Object get() {
        return new ArrayDeque();
    }
}
