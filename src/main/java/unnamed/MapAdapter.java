/*
 * Entry view over a backing map: both the map it reports and its entry iterator come straight from
 * that map, and it adds no state of its own.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapAdapter extends EntryMapView {

    public final BackingMap map;

    public MapAdapter(BackingMap backingMap) {
        this.map = backingMap;
    }

    @Override
    public final Map backingMap() {
        return this.map;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return this.map.entryIterator();
    }
}
