/*
 * Wraps a ConcurrentHashMultiset's entry iterator and remembers the last entry that next()
 * returned. This lets remove() delete that element from the multiset outright.
 */
package unnamed;

import com.google.common.collect.ConcurrentHashMultiset;

public final class MultisetEntryIterator extends DelegatingIterator {

    public MultisetEntry currentEntry;
    public final com.google.common.collect.j0 entryIterator;
    public final ConcurrentHashMultiset multiset;

    public MultisetEntryIterator(ConcurrentHashMultiset multiset, com.google.common.collect.j0 entryIterator) {
        this.multiset = multiset;
        this.entryIterator = entryIterator;
    }

    @Override
    public final Object delegate() {
        return this.entryIterator;
    }

    @Override
    public MultisetEntry next() {
        this.currentEntry = (MultisetEntry) super.next();
        return this.currentEntry;
    }

    @Override
    public void remove() {
        // remove() needs a call to next() since the last remove. It sets the element's count to 0,
        // so an element held 3 times loses all 3 occurrences, not one.
        StateChecks.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Object element = this.currentEntry.getElement();
        this.multiset.setCount(element, 0);
        this.currentEntry = null;
    }
}
