/*
 * Iterates over the values of a persistent ordered map. It starts a linked entry iterator at the
 * map's first key over its hash map and returns each entry's value. remove always throws because
 * the view is read-only.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ReadOnlyValuesIterator implements Iterator, KMappedMarker {

    public final LinkedEntryIterator map2;

    public ReadOnlyValuesIterator(PersistentOrderedMap map) {
        this.map2 = new LinkedEntryIterator(map.getFirstKey$kotlinx_collections_immutable(), map.getHashMap$kotlinx_collections_immutable());
    }

    @Override
    public boolean hasNext() {
        return this.map2.hasNext();
    }

    @Override
    public Object next() {
        return this.map2.next().getValue();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
