/*
 * Set view over a map's keys, filtered by a BitSet: a key is contained when the map's index map
 * gives it an index whose bit is set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.BitSet;
import java.util.Iterator;

public final class SelectedKeySet extends AbstractSet {
    public final com.google.common.collect.a0 map;
    public final BitSet selected;

    public SelectedKeySet(com.google.common.collect.a0 map, BitSet selected) {
        this.map = map;
        this.selected = selected;
    }

    @Override
    public boolean contains(Object key) {
        Integer index = (Integer) ((MapIndexState) this.map.d0).indexMap.get(key);
        // A key absent from the index map is not contained, whatever bits are set.
        return index != null && this.selected.get(index.intValue());
    }

    @Override
    public Iterator<Object> iterator() {
        return new com.google.common.collect.t2(this);
    }

    @Override
    public int size() {
        // Read from the size field of the map's MapIndexState.
        return ((MapIndexState) this.map.d0).size;
    }
}
