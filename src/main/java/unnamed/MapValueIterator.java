/*
 * Iterates the values of a persistent map by wrapping an entry iterator that starts at the map's
 * first key. hasNext and remove delegate directly, and next returns each entry's value.
 */
package unnamed;

import java.util.Iterator;

public final class MapValueIterator implements Iterator, MutableEntryIterator {
    public static final int $stable = 8;
    public final PersistentMapIterator entries;

    public MapValueIterator(PersistentMap map) {
        this.entries = new PersistentMapIterator(map.getFirstKey$runtime(), map);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        return this.entries.next().getValue();
    }

    @Override // java.util.Iterator
    public void remove() {
        this.entries.remove();
    }
}
