/*
 * Merges two lists, each expected to be sorted by the comparator, into one new sorted ArrayList in
 * a single pass. It walks both lists with iterators and always takes the smaller head.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortedListMerger implements BiFunction2 {
    public final Comparator<Object> comparator;

    @Override
    public Object apply(Object left, Object right) {
        return apply((List) left, (List) right);
    }

    public SortedListMerger(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    public List<Object> apply(List<Object> left, List<Object> right) {
        Object rightHead = null;
        int leftSize = left.size();
        int rightSize = right.size();
        int totalSize = leftSize + rightSize;
        // Two empty inputs give a fresh empty list.
        if (totalSize == 0) {
            return new ArrayList();
        }
        List<Object> results = new ArrayList(totalSize);
        Iterator<Object> leftIter = left.iterator();
        Iterator<Object> rightIter = right.iterator();
        Object leftHead = leftIter.hasNext() ? leftIter.next() : null;
        if (rightIter.hasNext()) {
            rightHead = rightIter.next();
        }
        while (leftHead != null && rightHead != null) {
            // Ties take the right element first: merging [1, 3] with [2, 3] yields 1, 2, then the
            // right 3 before the left 3.
            if (this.comparator.compare(leftHead, rightHead) < 0) {
                results.add(leftHead);
                leftHead = leftIter.hasNext() ? leftIter.next() : null;
            } else {
                results.add(rightHead);
                rightHead = rightIter.hasNext() ? rightIter.next() : null;
            }
        }
        // One side is exhausted here; the other side's held head is added, then the rest of its
        // iterator is drained.
        if (leftHead != null) {
            results.add(leftHead);
            while (leftIter.hasNext()) {
                results.add(leftIter.next());
            }
        } else {
            results.add(rightHead);
            while (rightIter.hasNext()) {
                results.add(rightIter.next());
            }
        }
        return results;
    }
}
