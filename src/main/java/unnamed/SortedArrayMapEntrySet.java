/*
 * Live entry-set view of a SortedArrayMap. Adds, removals, clears and size all act directly on the
 * backing map, and iteration uses a MapEntryIterator over it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class SortedArrayMapEntrySet extends AbstractSet {
    public final SortedArrayMap backingMap;

    public SortedArrayMapEntrySet(SortedArrayMap backingMap) {
        super();
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(Object arg1) {
        // Routes the untyped add to the typed overload, so a non-Entry argument throws
        // ClassCastException.
        return this.add(((Map.Entry)arg1));
    }

    public boolean add(Map.Entry<Comparable<Object>,Object> entry) {
        // An entry whose key already holds an equal value is not put again and returns false. A
        // key holding a different value is overwritten and returns true.
        if(!this.contains(entry)) {
            this.backingMap.put(entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry)o;
        Object current = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        // An entry matches when the stored value is the same object as the entry's value or equals
        // it. For example, a stored "a" matches an entry value "a".
        if(current == value) {
            return true;
        }
        if(current != null) {
            return current.equals(value);
        }
        return false;
    }

    @Override
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        return new MapEntryIterator(this.backingMap);
    }

    @Override
    public boolean remove(Object o) {
        // Removes the key only when its stored value also matches, so an entry with a different
        // value leaves the map unchanged.
        if(this.contains(o)) {
            this.backingMap.remove(((Map.Entry)o).getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }
}
