/*
 * A key view over a PersistentHashMap: membership and size are read straight from the map, and
 * iteration walks the map's root node with a keys iterator.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentMapKeySet extends TransmitPayload implements MutableSetCompat {
    public final PersistentHashMap map;

    public PersistentMapKeySet(PersistentHashMap map) {
        super();
        // Throws NullPointerException for a null map.
        map.getClass();
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call makes a new iterator that starts from the node the map holds at that moment.
        return new PersistentHashMapKeysIterator(this.map.getNode$kotlinx_collections_immutable());
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

}
