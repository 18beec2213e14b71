/*
 * Orders ScheduledItems by time, earliest first, and breaks ties by id: for equal times 5 and 5
 * with ids 2 and 7, the first item sorts before the second.
 */
package unnamed;

import java.util.Comparator;

public final class ByTimeThenIdComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ScheduledItem first = (ScheduledItem) obj;
        ScheduledItem second = (ScheduledItem) obj2;
        int i = first.time - second.time;
        return i != 0 ? i : Long.compare(first.id, second.id);
    }
}
