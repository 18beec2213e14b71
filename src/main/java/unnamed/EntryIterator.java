/*
 * Wraps a map-entry iterator and passes hasNext and remove straight through. next substitutes a
 * WrappedEntry for any entry whose value is a LazyValue2.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final Iterator<Map.Entry> iterator;

    public EntryIterator(Iterator it) {
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entryNext = this.iterator.next();
        Object value = entryNext.getValue();
        // Other entries are returned as the original object, so only lazy ones change identity.
        return value instanceof LazyValue2 ? new WrappedEntry(entryNext) : entryNext;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
