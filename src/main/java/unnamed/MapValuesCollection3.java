/*
 * Collection view over a map's values. Size, emptiness, membership and clearing go straight to the
 * backing map, and iteration walks the entry set through a TransformingIterator. Single and bulk
 * removals first try AbstractCollection's iterator-based versions. If those throw
 * UnsupportedOperationException, the view finds the keys whose values match and removes those keys
 * from the map instead, so every change through the view lands in the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Live view of a map's values; removals fall back to removing the matching keys.
public class MapValuesCollection3 extends AbstractCollection {
    public final Map backingMap;

    public MapValuesCollection3(Map map) {
        this.backingMap = Preconditions4.checkNotNull(map);
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return new TransformingIterator(1, this.backingMap.entrySet().iterator());
    }

    @Override
    public boolean remove(Object obj) {
        try {
            // AbstractCollection.remove relies on the iterator's remove, which may be unsupported
            // and then triggers the key-based fallback.
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            Map map = this.backingMap;
            // Only the first match in iteration order is removed; with {a=1, b=1}, remove(1) drops
            // one entry. Returning right after map.remove means the loop never advances the
            // entry-set iterator after the map has changed.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (ObjectsUtil.equal(obj, entry.getValue())) {
                    map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        try {
            return super.removeAll(Preconditions4.checkNotNull(collection));
        } catch (UnsupportedOperationException e) {
            // Keys are collected first and removed afterwards, so the map is not changed while its
            // entry set is being iterated. For example, with map {a=1, b=2} and collection {1},
            // key a is removed and the method returns true.
            Set newHashSet = com.google.common.collect.Sets.newHashSet();
            Map map = this.backingMap;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    newHashSet.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(newHashSet);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        try {
            return super.retainAll(Preconditions4.checkNotNull(collection));
        } catch (UnsupportedOperationException e) {
            // Collects the keys whose values appear in the collection and keeps only those keys.
            // For example, {a=1, b=2} with {1} leaves {a=1}.
            Set newHashSet = com.google.common.collect.Sets.newHashSet();
            Map map = this.backingMap;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    newHashSet.add(entry.getKey());
                }
            }
            return map.keySet().retainAll(newHashSet);
        }
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }
}
