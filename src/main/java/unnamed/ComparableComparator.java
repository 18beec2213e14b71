/*
 * Orders values by their natural compareTo; a null first argument throws.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableComparator<T extends Comparable<T>> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return a.compareTo(b);
    }
}
