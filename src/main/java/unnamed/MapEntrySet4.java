/*
 * An entry-set view over a BackingMap. Adds, removals and clears write through to the map, the
 * size comes from the map, and iteration uses a SortedMapIterator over that same map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet4 extends AbstractSet {
    public final BackingMap backingMap;

    @Override
    public boolean add(Object object) {
        // The untyped add casts and delegates, so an argument that is not a Map.Entry throws
        // ClassCastException.
        return add((Map.Entry) object);
    }

    public MapEntrySet4(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    public boolean add(Map.Entry<Comparable<Object>, Object> entry) {
        // An entry already present with an equal value changes nothing and returns false. If the
        // same key holds a different value, put replaces it and add returns true.
        if (!contains(entry)) {
            Comparable<Object> key = entry.getKey();
            Object value = entry.getValue();
            this.backingMap.put(key, value);
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object current = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        // Values match by identity or by equals, so two null values count as equal.
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        return new SortedMapIterator(this.backingMap);
    }

    @Override
    public boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // An entry is removed only when both its key and its value match.
        if (contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }
}
