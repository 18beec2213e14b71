/*
 * Function that returns, on every call, the same list it was built with, without copying it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListSupplier implements Function0 {
    public final List items;

    @Override
    public List<ListEntry> invoke() {
        return this.items;
    }

    public ListSupplier(List list) {
        this.items = list;
    }
}
