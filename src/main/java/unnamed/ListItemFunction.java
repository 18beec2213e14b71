/*
 * Function1 whose boxed invoke unboxes a Number to int and forwards to invoke(int), which reads
 * that list index and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemFunction implements Function1 {
    public final List list;

    public ListItemFunction(List list) {
        this.list = list;
    }

    public final Object invoke(int i) {
        this.list.get(i);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        return invoke(((Number) o).intValue());
    }
}
