/*
 * Live view of an ObjectMap's keys: membership checks, size and iteration all read the map when
 * called, so later changes to the map show through.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends TransmitPayload implements SizedSet {
    public static final int $stable = 8;
    public final ObjectMap map;

    public MapKeySet(ObjectMap objectMap) {
        this.map = objectMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    @Override
    public final Iterator<Object> iterator() {
        return new MapKeyIterator(map);
    }
}
