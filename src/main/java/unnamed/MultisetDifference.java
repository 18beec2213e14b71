/*
 * Presents the multiset difference of two counted collections as a view. Each element's count is
 * its count in the first collection minus its count in the second, floored at zero. Counts are
 * computed on demand, both iterators walk only the first collection's entries, and clear is
 * unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class MultisetDifference extends AbstractMultisetBase {
    public final CountedCollection first;
    public final CountedCollection second;

    public MultisetDifference(CountedCollection first, CountedCollection second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public int count(Object element) {
        int firstCount = this.first.count(element);
        // An element absent from the first collection skips the lookup in the second.
        if (firstCount == 0) {
            return 0;
        }
        int secondCount = this.second.count(element);
        // Counts of 3 and 5 give 0, and counts of 5 and 3 give 2.
        return Math.max(0, firstCount - secondCount);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator elementIterator() {
        Iterator<CountedEntry> iter = this.first.entrySet().iterator();
        return new com.google.common.collect.MultisetDifferenceIterator(this, iter, 0);
    }

    @Override
    public final int distinctElements() {
        // The distinct count walks the whole entry iterator, so each call costs one pass over the
        // first collection.
        return IteratorUtils.size(entryIterator());
    }

    @Override
    public final Iterator entryIterator() {
        Iterator<CountedEntry> iter = this.first.entrySet().iterator();
        return new com.google.common.collect.MultisetDifferenceIterator(this, iter, 1);
    }
}
