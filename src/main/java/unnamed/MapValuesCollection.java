/*
 * Values view over a PersistentMapBuilder: size, membership, clearing and iteration all go
 * straight to the builder, so the view always shows its current contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractMutableCollection;

public final class MapValuesCollection extends AbstractMutableCollection implements Collection {
    public final PersistentMapBuilder map;

    public MapValuesCollection(PersistentMapBuilder map) {
        super(0);
        this.map = map;
    }

    @Override
    public boolean add(Object element) {
        // A value cannot be added without a key, so add always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new MapBuilderValuesIterator(this.map);
    }
}
