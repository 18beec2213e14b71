/*
 * Iterates over a MapMakerInternalMap, and each next() yields getValue() of what c() returns.
 */
package unnamed;

import com.google.common.collect.MapMakerInternalMap;

public final class EntryValueIterator extends com.google.common.collect.o1 {

        @Override // java.util.Iterator
        public Object next() {
            return c().getValue();
        }

        public EntryValueIterator(MapMakerInternalMap map) {
            super(map);
        }
}
