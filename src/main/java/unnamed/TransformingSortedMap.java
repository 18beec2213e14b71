/*
 * SortedMap view that applies an entry transformer to a backing sorted map. The comparator and key
 * queries go straight to the backing map, since the transformer changes only values. headMap,
 * subMap and tailMap take the backing map's range view and wrap it again with Guava's
 * Maps.transformEntries and the same transformer.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

import com.google.common.collect.Maps;

public class TransformingSortedMap extends TransformingMapBase implements SortedMap {

    public TransformingSortedMap(Map map, EntryTransformer transformer) {
        super(map, transformer);
    }

    @Override
    public Comparator comparator() {
        return this.delegate().comparator();
    }

    @Override
    public SortedMap headMap(Object obj) {
        return Maps.transformEntries((SortedMap) this.delegate().headMap(obj), this.transformer);
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        return Maps.transformEntries((SortedMap) this.delegate().subMap(obj, obj2), this.transformer);
    }

    @Override
    public Object firstKey() {
        return this.delegate().firstKey();
    }

    @Override
    public Object lastKey() {
        return this.delegate().lastKey();
    }

    @Override
    public SortedMap tailMap(Object obj) {
        return Maps.transformEntries((SortedMap) this.delegate().tailMap(obj), this.transformer);
    }

    public SortedMap delegate() {
        // The map given to the constructor must be a SortedMap, or this cast fails the first time
        // a sorted operation is used.
        return (SortedMap) this.delegate;
    }
}
