/*
 * Live, mutable values view over a PersistentOrderedMapBuilder. size, contains and clear go
 * straight to the builder, and iteration walks the builder through OrderedMapValuesIterator. add
 * always throws, because a value alone cannot form an entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractMutableCollection;

public final class MapValuesCollection2 extends AbstractMutableCollection implements Collection {
    public final PersistentOrderedMapBuilder map;

    public MapValuesCollection2(PersistentOrderedMapBuilder builder) {
        super(0);
        builder.getClass();
        this.map = builder;
    }

    @Override // unnamed.AbstractCollection2, java.util.Collection
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.AbstractCollection2, java.util.Collection
    public void clear() {
        // Clearing the view empties the whole underlying builder, keys included.
        this.map.clear();
    }

    @Override // unnamed.AbstractCollection2, java.util.Collection
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // unnamed.AbstractCollection2
    public int getSize() {
        return this.map.size();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<Object> iterator() {
        return new OrderedMapValuesIterator(this.map);
    }
}
