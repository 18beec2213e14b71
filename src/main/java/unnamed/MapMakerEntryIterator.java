/*
 * An iterator over a MapMakerInternalMap's entries; next() returns whatever the inherited c()
 * yields.
 */
package unnamed;

import com.google.common.collect.MapMakerInternalMap;

import java.util.Map;

public final class MapMakerEntryIterator extends com.google.common.collect.o1
{
    public MapMakerEntryIterator(final MapMakerInternalMap map) {
        super(map);
    }
    
    @Override
    public Map.Entry<Object, Object> next() {
        return c();
    }
}
