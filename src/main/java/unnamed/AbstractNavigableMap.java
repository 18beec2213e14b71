/*
 * Derives the navigation queries of a navigable map from a few primitives: head and tail views
 * with an inclusive flag, an ascending entry iterator and a descending iterator that subclasses
 * supply. Ceiling, floor, higher and lower entries take the first or last entry of a head or tail
 * view, and the key variants pass that entry to e2.d. firstEntry and lastEntry read the first
 * element of the ascending or descending iterator, and the poll methods take it through
 * IteratorUtils.pollNext. Key sets and the descending map are wrapper views over this map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractNavigableMap extends IteratorBasedMap implements NavigableMap {
    /**
     * Must yield entries starting from the highest key, because lastEntry and pollLastEntry use
     * only its first element.
     */
    public abstract Iterator descendingIterator();

    @Override
    public Map.Entry<Object, Object> ceilingEntry(Object obj) {
        // Gives the smallest key at or above obj. With keys 1, 3, 5, ceilingEntry(4) looks at the
        // inclusive tail {5} and returns 5, and ceilingEntry(3) returns 3.
        return tailMap(obj, true).firstEntry();
    }

    @Override
    public Object ceilingKey(Object obj) {
        return com.google.common.collect.e2.d(ceilingEntry(obj));
    }

    @Override
    public Set<Object> keySet() {
        return navigableKeySet();
    }

    @Override
    public Map.Entry<Object, Object> floorEntry(Object obj) {
        return headMap(obj, true).lastEntry();
    }

    @Override
    public Object floorKey(Object obj) {
        return com.google.common.collect.e2.d(floorEntry(obj));
    }

    @Override
    public Map.Entry<Object, Object> higherEntry(Object obj) {
        // Works like ceiling, but the tail excludes obj, so with keys 1, 3, 5 higherEntry(3)
        // returns 5.
        return tailMap(obj, false).firstEntry();
    }

    @Override
    public Object higherKey(Object obj) {
        return com.google.common.collect.e2.d(higherEntry(obj));
    }

    @Override
    public Map.Entry<Object, Object> lowerEntry(Object obj) {
        return headMap(obj, false).lastEntry();
    }

    @Override
    public Object lowerKey(Object obj) {
        return com.google.common.collect.e2.d(lowerEntry(obj));
    }

    @Override
    public SortedMap<Object, Object> subMap(Object obj, Object obj2) {
        // The two-argument form keeps the SortedMap rule: the lower bound is included and the
        // upper bound is excluded.
        return subMap(obj, true, obj2, false);
    }

    @Override
    public SortedMap<Object, Object> headMap(Object obj) {
        return headMap(obj, false);
    }

    @Override
    public SortedMap<Object, Object> tailMap(Object obj) {
        return tailMap(obj, true);
    }

    @Override
    public NavigableSet<Object> navigableKeySet() {
        return new NavigableKeySet(this);
    }

    @Override
    public NavigableSet<Object> descendingKeySet() {
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap<Object, Object> descendingMap() {
        return new ScopedHolder(this);
    }

    @Override
    public Map.Entry<Object, Object> firstEntry() {
        return IteratorUtils.getNext(entryIterator(), null);
    }

    @Override
    public Object firstKey() {
        Map.Entry<Object, Object> firstEntry = firstEntry();
        if (firstEntry != null) {
            return firstEntry.getKey();
        }
        // On an empty map noSuchElement is called, and null is returned only if that call comes
        // back.
        ErrorLogger2.noSuchElement();
        return null;
    }

    @Override
    public Map.Entry<Object, Object> lastEntry() {
        return IteratorUtils.getNext(descendingIterator(), null);
    }

    @Override
    public Object lastKey() {
        Map.Entry<Object, Object> lastEntry = lastEntry();
        if (lastEntry != null) {
            return lastEntry.getKey();
        }
        ErrorLogger2.noSuchElement();
        return null;
    }

    @Override
    public Map.Entry<Object, Object> pollFirstEntry() {
        return (Map.Entry) IteratorUtils.pollNext(entryIterator());
    }

    @Override
    public Map.Entry<Object, Object> pollLastEntry() {
        return (Map.Entry) IteratorUtils.pollNext(descendingIterator());
    }

    @Override
    public abstract Object get(Object obj);
}
