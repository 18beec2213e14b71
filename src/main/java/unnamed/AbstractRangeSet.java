/*
 * Skeletal Guava RangeSet whose read operations come from a few abstract queries: contains comes
 * from rangeContaining; isEmpty, equals, hashCode and toString come from asRanges; and intersects
 * comes from subRangeSet. The single-range add and remove throw UnsupportedOperationException
 * here. The bulk add, remove and clear methods loop over or delegate to those two, so they work
 * only when a subclass overrides add and remove.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Set;
import com.google.common.collect.RangeSet;

public abstract class AbstractRangeSet<C extends Comparable> implements RangeSet<C> {
    public AbstractRangeSet() {
    }

    @Override
    public boolean contains(C c) {
        return rangeContaining(c) != null;
    }

    @Override
    public abstract Range<C> rangeContaining(C c);

    @Override
    public boolean isEmpty() {
        return asRanges().isEmpty();
    }

    @Override
    public void add(Range<C> range) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove(Range<C> range) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Removing the all-encompassing range empties the set, but this goes through remove, so it
        // fails the same way unless remove is overridden.
        remove(Range.all());
    }

    @Override
    public boolean enclosesAll(RangeSet rangeSet) {
        return enclosesAll(rangeSet.asRanges());
    }

    @Override
    public void addAll(RangeSet rangeSet) {
        addAll(rangeSet.asRanges());
    }

    @Override
    public void removeAll(RangeSet rangeSet) {
        removeAll(rangeSet.asRanges());
    }

    @Override
    public boolean intersects(Range range) {
        // True when the part of this set lying inside range is non-empty.
        return !subRangeSet(range).isEmpty();
    }

    @Override
    public abstract boolean encloses(Range<C> range);

    @Override
    public abstract Range<C> span();

    /**
     * Stops at the first range that is not enclosed; an empty iterable yields true.
     */
    @Override
    public boolean enclosesAll(Iterable<Range<C>> iterable) {
        for (Range<C> range : iterable) {
            if (!encloses(range)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void addAll(Iterable<Range<C>> iterable) {
        for (Range<C> range : iterable) {
            add(range);
        }
    }

    @Override
    public void removeAll(Iterable<Range<C>> iterable) {
        for (Range<C> range : iterable) {
            remove(range);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any RangeSet implementation with an equal set of ranges compares equal, which matches
        // hashCode, since that also hashes asRanges.
        if (obj instanceof RangeSet) {
            RangeSet rangeSet = (RangeSet) obj;
            return asRanges().equals(rangeSet.asRanges());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asRanges().hashCode();
    }

    @Override
    public final String toString() {
        return asRanges().toString();
    }

    @Override
    public abstract Set<Range<C>> asRanges();

    @Override
    public abstract Set<Range<C>> asDescendingSetOfRanges();

    @Override
    public abstract RangeSet<C> subRangeSet(Range<C> range);

    @Override
    public abstract RangeSet<C> complement();

    public AbstractRangeSet(int i) {
    }
}
