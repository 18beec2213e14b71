/*
 * Live values view over an AbstractPersistentMap: contains and size ask the map on each call, and
 * iteration wraps the map's entry iterator in a ValuesIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView3 extends RequiredAssetsFactory {

    public final AbstractPersistentMap map;

    public MapValuesView3(AbstractPersistentMap abstractPersistentMap) {
        this.map = abstractPersistentMap;
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new ValuesIterator(this.map.entrySet().iterator());
    }

}
