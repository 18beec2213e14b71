/*
 * Represents every distinct ordering of a multiset as a read-only collection. The elements are
 * sorted once with the comparator, and the size is worked out up front from runs of equal
 * elements. iterator and contains pass the sorted list to other helpers. isEmpty always returns
 * false, which matches the count: empty input gives size 1 because the loop ends at once with
 * binomial(1, 1).
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.math.IntMath;

import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class OrderedPermutationCollection extends AbstractCollection {
    public final ImmutableList sortedElements;
    public final Comparator comparator;
    public final int permutationCount;

    public OrderedPermutationCollection(Iterable iterable, Comparator comparator) {
        // Sorting places elements that compare equal next to each other, which the run counting
        // below relies on. ImmutableList rejects null elements.
        this.sortedElements = ImmutableList.sortedCopyOf(comparator, iterable);
        this.comparator = comparator;
        // Multiplies binomials over runs of equal elements, saturating at Integer.MAX_VALUE.
        int i = 1;
        int permutations = 1;
        int runLength = 1;
        int count;
        // Example with sorted [a, a, b]. At i=1 the elements are equal, so runLength becomes 2. At
        // i=2, a < b, so permutations = C(2,2) = 1 and runLength restarts at 1. At i=3 the loop
        // ends with count = 1 * C(3,1) = 3, which covers aab, aba and baa.
        while (true) {
            if (i >= this.sortedElements.size()) {
                count = IntMath.saturatedMultiply(permutations, IntMath.binomial(i, runLength));
                break;
            }
            // Only a strict increase ends a run. Pairs that compare equal extend it, and a
            // decrease cannot occur in sorted order.
            if (comparator.compare(this.sortedElements.get(i - 1), this.sortedElements.get(i)) < 0) {
                permutations = IntMath.saturatedMultiply(permutations, IntMath.binomial(i, runLength));
                // Preset so that an early break on saturation reports Integer.MAX_VALUE as the
                // size.
                count = Integer.MAX_VALUE;
                if (permutations == Integer.MAX_VALUE) {
                    break;
                }
                runLength = 0;
            }
            i++;
            runLength++;
        }
        this.permutationCount = count;
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof List) {
            // Only List arguments can match; anything else returns false.
            return os2.b(this.sortedElements, (List) obj);
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<List<Object>> iterator() {
        return new com.google.common.collect.a0(this.sortedElements, this.comparator);
    }

    @Override
    public int size() {
        return this.permutationCount;
    }

    @Override
    public String toString() {
        String strValueOf = String.valueOf(this.sortedElements);
        // The extra 30 characters leave room for the surrounding label text.
        StringBuilder sb = new StringBuilder(strValueOf.length() + 30);
        sb.append("orderedPermutationCollection(");
        sb.append(strValueOf);
        sb.append(")");
        return sb.toString();
    }
}
