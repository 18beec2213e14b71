/*
 * Entry-set view that lists the owner's entries in reverse. Iteration and size both go to the
 * owner's forward collection. The owner must be a DescendingCountedCollection, because iterator
 * and size cast it to that type.
 */
package unnamed;

import java.util.Iterator;

public final class DescendingEntrySet extends EntrySetView {
    public final SortedCountedCollection owner;

    public DescendingEntrySet(SortedCountedCollection owner) {
        this.owner = owner;
    }

    @Override
    public final CountedCollection getCollection() {
        return this.owner;
    }

    @Override
    public Iterator<CountedEntry> iterator() {
        return ((DescendingCountedCollection)this.owner).forward.descendingEntryIterator();
    }

    @Override
    public int size() {
        // The size comes from the forward entry set, since reversing the order does not change the
        // number of entries.
        return ((DescendingCountedCollection)this.owner).forward.entrySet().size();
    }
}
