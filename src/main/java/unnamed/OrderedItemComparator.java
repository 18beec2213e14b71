/*
 * Stateless comparator that casts both arguments to OrderedItem and defers to
 * OrderedItem.compareItems.
 */
package unnamed;

import java.util.Comparator;

public final class OrderedItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Any argument that is not an OrderedItem throws ClassCastException.
        return OrderedItem.compareItems((OrderedItem) first, (OrderedItem) second);
    }

    public static final OrderedItemComparator INSTANCE = new OrderedItemComparator();

}
