/*
 * Sorted key view over a SortedMapWrapper. The comparator comes from the wrapper's backing
 * SortedMap. first, last and the range views delegate to the wrapper, and each range view is the
 * key set of the resulting submap.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SortedMapKeySet extends KeySetView2 implements SortedSet {
    public final SortedMapWrapper map;

    public SortedMapKeySet(SortedMapWrapper sortedMapWrapper) {
        super(sortedMapWrapper);
        this.map = sortedMapWrapper;
    }

    @Override
    public Comparator<Object> comparator() {
        return ((SortedMap) this.map.backing).comparator();
    }

    @Override
    public Object first() {
        return this.map.firstKey();
    }

    @Override
    public SortedSet<Object> headSet(Object k) {
        // Each range view is a cast of the submap's key set, so it works only when that key set is
        // itself a SortedSet.
        return (SortedSet) this.map.headMap(k).keySet();
    }

    @Override
    public Object last() {
        return this.map.lastKey();
    }

    @Override
    public SortedSet<Object> subSet(Object k, Object k2) {
        return (SortedSet) this.map.subMap(k, k2).keySet();
    }

    @Override
    public SortedSet<Object> tailSet(Object k) {
        return (SortedSet) this.map.tailMap(k).keySet();
    }
}
