/*
 * Presents the entries of a PersistentOrderedSet as an entry-set view. Size, iteration, lookup,
 * removal and clearing all go straight to the backing map, so changes made through this view act
 * on that map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class PersistentEntrySet extends BaseLayoutOptions {
    public final PersistentOrderedSet map;

    @Override
    public boolean add(Object element) {
        return add((Map.Entry) element);
    }

    public PersistentEntrySet(PersistentOrderedSet map) {
        this.map = map;
    }

    /**
     * Entries cannot be added through the view. Any call, including the untyped overload above,
     * throws UnsupportedOperationException.
     */
    public boolean add(Map.Entry<Object, Object> entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean containsEntry(Map.Entry<Object, Object> entry) {
        return MapEntryHelper.INSTANCE.containsEntry$kotlinx_collections_immutable(this.map, entry);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new MapSource(this.map);
    }

    @Override
    public boolean removeEntry(Map.Entry<Object, Object> entry) {
        Object key = entry.getKey();
        Object value = entry.getValue();
        return this.map.remove(key, value);
    }
}
