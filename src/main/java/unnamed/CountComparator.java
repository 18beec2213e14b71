/*
 * Sorting through the untyped compare casts both arguments to CountedItem, so collections holding
 * other types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders items by count, highest first.
 */
public final class CountComparator implements Comparator {
    public static final CountComparator INSTANCE_COMPARATOR = new CountComparator();

    @Override
    public int compare(Object item1, Object item2) {
        return compare((CountedItem) item1, (CountedItem) item2);
    }

    public int compare(CountedItem item1, CountedItem item2) {
        // Counts 3 and 7 give 7 - 3 = 4, so the item with 7 sorts first; equal counts return 0.
        return item2.getCount() - item1.getCount();
    }

}
