/*
 * Orders lists by their first elements using SortableEntry.compareWith; an empty list throws
 * IndexOutOfBoundsException.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class FirstEntryComparator implements Comparator {
    public static final FirstEntryComparator INSTANCE = new FirstEntryComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((SortableEntry) ((List) obj).get(0)).compareWith((SortableEntry) ((List) obj2).get(0));
    }
}
