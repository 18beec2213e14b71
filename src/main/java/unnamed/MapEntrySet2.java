/*
 * Entry-set view backed by a SortedArrayMap. Lookups, adds and removes go through the map's keys
 * and values, so changes show up in both the set and the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet2 extends AbstractSet<Map.Entry<Comparable<Object>, Object>> {
    public final SortedArrayMap map;

    public MapEntrySet2(SortedArrayMap sortedArrayMap) {
        this.map = sortedArrayMap;
    }

    @Override
    public boolean add(Map.Entry<Comparable<Object>, Object> entry) {
        // Adding an entry whose key already maps to an equal value does nothing and returns false.
        // A different value overwrites the mapping and returns true.
        if (contains(entry)) {
            return false;
        }
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // The cast is unchecked, so an argument that is not an entry throws ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Identical references match, which covers the case where both are null. Otherwise the
        // stored value must be non-null and equal.
        if (obj2 == value) {
            return true;
        }
        if (obj2 == null || !obj2.equals(value)) {
            return false;
        }
        return true;
    }

    @Override
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        return new SortedEntryIterator(this.map);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes the key only when it maps to an equal value, not whenever the key is present.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
