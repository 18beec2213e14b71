/*
 * get returns RuntimeClock.now(), and the class is shared through its INSTANCE singleton.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider2 implements ValueSupplier2 {
    @Override
    public final Object get() {
        List list = EmptyLists.EMPTY;
        return RuntimeClock.now();
    }
    public static final EmptyListProvider2 INSTANCE = new EmptyListProvider2();
}
