/*
 * Removes predicate matches from iterables, compacting random-access lists in place and using
 * iterator removal otherwise. It also returns an iterable's first element or a default.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class IterableUtils {
    /**
     * Used when set fails during compaction: removes matches above i2 from the back, then every
     * slot in [i, i2), whose contents were already copied forward or matched. Removing from the
     * back keeps lower indices stable.
     */
    public static void removeInRange(List list, ElementPredicate predicate, int i, int i2) {
        int size = list.size();
        while (true) {
            size--;
            if (size <= i2) {
                break;
            } else if (predicate.matches(list.get(size))) {
                list.remove(size);
            }
        }
        while (true) {
            i2--;
            if (i2 >= i) {
                list.remove(i2);
            } else {
                return;
            }
        }
    }

    public static boolean removeMatching(Iterable iterable, ElementPredicate predicate) {
        if ((iterable instanceof RandomAccess) && (iterable instanceof List)) {
            List list = (List) iterable;
            predicate.getClass();
            int i2 = 0;
            int i3 = 0;
            // Two-pointer compaction: i2 reads and i3 writes; kept elements move forward, so [a,
            // X, b] with X matching becomes [a, b, b], and the tail from i3 = 2 is cleared.
            while (i2 < list.size()) {
                Object obj = list.get(i2);
                if (!predicate.matches(obj)) {
                    if (i2 > i3) {
                        try {
                            list.set(i3, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException unused) {
                            removeInRange(list, predicate, i3, i2);
                            return true;
                        }
                    }
                    i3++;
                }
                i2++;
            }
            list.subList(i3, list.size()).clear();
            return i2 != i3;
        }
        Iterator it = iterable.iterator();
        predicate.getClass();
        boolean z = false;
        while (it.hasNext()) {
            if (predicate.matches(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public static Object firstOrDefault(Iterable iterable, Object t) {
        // Casts to IntersectionSet, so any other iterable throws ClassCastException.
        Iterator it = ((IntersectionSet) iterable).iterator();
        return it.hasNext() ? it.next() : t;
    }
}
