/*
 * Transform that sorts a list in place with the stored comparator and returns that same list
 * object.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortingTransformer implements Transform2 {
    public final Comparator comparator;

    public List<Object> apply(List<Object> list) {
        // Sorts the caller's list itself, so the list must be modifiable and the caller sees the
        // new order.
        Collections.sort(list, this.comparator);
        return list;
    }

    public SortingTransformer(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public Object apply(Object obj) {
        return apply((List) obj);
    }
}
