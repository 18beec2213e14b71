/*
 * Iterates a map that keeps a sorted array of entries followed by an overflow map. Positions below
 * entryCount read the array, and later positions read a lazily created overflow iterator. remove
 * must follow a next. Removing from the array moves position back one, so the entry shifted into
 * the freed slot is not skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SmallSortedMapIterator implements Iterator {
    public boolean canRemove;
    public Iterator overflowIterator;
    public final AbstractMapField owner;
    public int position;

    public SmallSortedMapIterator(AbstractMapField smallSortedMap) {
        this.owner = smallSortedMap;
        // Starts at -1 so the first next() reads index 0.
        this.position = -1;
    }

    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Once the array is used up, the answer depends only on the overflow entries.
        if (this.position + 1 >= this.owner.entryCount) {
            return !this.owner.overflowEntries.isEmpty() && getOverflowIterator().hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.position + 1;
        this.position = i;
        AbstractMapField smallSortedMap = this.owner;
        // position keeps counting past entryCount and then only marks overflow. For example, with
        // entryCount 3, positions 0 to 2 come from the array and 3 onward from overflow.
        return i < smallSortedMap.entryCount ? (ComparableEntry) smallSortedMap.entries[i] : (Map.Entry) getOverflowIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ModeDispatcher.fail("remove() was called before next()");
            return;
        }
        this.canRemove = false;
        AbstractMapField smallSortedMap = this.owner;
        // Mutability is checked before either removal path.
        smallSortedMap.ensureMutable();
        if (this.position >= smallSortedMap.entryCount) {
            getOverflowIterator().remove();
            return;
        }
        int i = this.position;
        // Removing index 1 shifts the next entry into 1; position drops to 0, so the next call
        // reads index 1 again.
        this.position = i - 1;
        smallSortedMap.removeEntryAt(i);
    }
}
