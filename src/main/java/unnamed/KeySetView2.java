/*
 * Provides a key set view over a PredicateFilteredMap whose removals write through to the map's
 * backingMap. Single removal deletes a key from the backing map only when the filtered map's
 * containsKey accepts it. Bulk removal and retention hand the backing map, the predicate and the
 * collection to static helpers. The array conversions first copy the view's iterator into a new
 * list, so the array holds the keys as they are iterated at call time.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collection;

public class KeySetView2 extends KeySetView {
    public final PredicateFilteredMap map;

    public KeySetView2(PredicateFilteredMap filteredMap) {
        super(filteredMap);
        this.map = filteredMap;
    }

    @Override
    public boolean remove(Object obj) {
        FilteredMapBase filteredMap = this.map;
        if (filteredMap.containsKey(obj)) {
            filteredMap.backingMap.remove(obj);
            // Reports true only after a key the filtered map accepted was removed; other keys
            // leave the backing map unchanged and give false.
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        FilteredMapBase filteredMap = this.map;
        return PredicateFilteredMap.removeMatchingKeys(filteredMap.backingMap, filteredMap.predicate, collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        FilteredMapBase filteredMap = this.map;
        return PredicateFilteredMap.retainMatchingKeys(filteredMap.backingMap, filteredMap.predicate, collection);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        return Lists.newArrayList(iterator()).toArray(tArr);
    }

    @Override
    public Object[] toArray() {
        return Lists.newArrayList(iterator()).toArray();
    }
}
