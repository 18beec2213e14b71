/*
 * Iterator over map entries that yields each entry's key when mode is 0 and its value for any
 * other mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyValueIterator extends TransformingIterator {
        public final int mode;

        public MapKeyValueIterator(int mode, Iterator iterator) {
            super(iterator); this.mode = mode;
        }

        @Override
        public final Object transform(Object entry) {
            // Elements that are not Map.Entry fail the cast with ClassCastException.
            switch (this.mode) {
                case 0:
                    return ((Map.Entry) entry).getKey();
                default:
                    return ((Map.Entry) entry).getValue();
            }
        }
    }
