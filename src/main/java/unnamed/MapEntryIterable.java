/*
 * Adapts an EntrySource to an iterable of map entries, handing each iterator() call to the
 * source's entryIterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class MapEntryIterable extends AbstractEntryIterable {
    public final EntrySource source;

    public MapEntryIterable(EntrySource source) {
        super();
        this.source = source;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return this.source.entryIterator();
    }
}
