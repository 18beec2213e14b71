/*
 * Orders objects in the opposite order to a wrapped comparator by swapping the two arguments
 * before delegating to it.
 */
package unnamed;

import java.util.Comparator;

public final class ReversedComparator implements Comparator {
    public final Comparator comparator;

    @Override
    public final Comparator<Object> reversed() {
        return this.comparator;
    }

    public final Comparator<Object> getComparator() {
        return this.comparator;
    }

    public ReversedComparator(Comparator<Object> comparator2) {
        // getClass throws on a null comparator when the object is built.
        comparator2.getClass();
        this.comparator = comparator2;
    }

    @Override
    public int compare(Object a, Object b) {
        return this.comparator.compare(b, a);
    }
}
