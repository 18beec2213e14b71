/*
 * Turns an index into a call of function with that index and the item at that position in items.
 * The untyped invoke unboxes a Number first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedListFunction implements Function1 {
    public final Function22 function;
    public final List items;

    public IndexedListFunction(Function22 function22, List list) {
        this.function = function22;
        this.items = list;
    }

    @Override
    public Object invoke(Object object) {
        return invoke(((Number) object).intValue());
    }

    public final Object invoke(int n) {
        // List.get throws IndexOutOfBoundsException for an index outside the list, before function
        // runs.
        Object v = this.items.get(n);
        return this.function.invoke(Integer.valueOf(n), v);
    }
}
