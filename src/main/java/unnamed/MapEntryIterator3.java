/*
 * Mutable entry iterator over a SourceMap that forwards hasNext, next, remove and setValue to a
 * DelegateIterator. The delegate is built with eight slot objects, each referring back to this
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator3 implements Iterator, MutableEntryIterator {
    public static final int $stable = 8;
    public final DelegateIterator delegate;

    public MapEntryIterator3(SourceMap map) {
        // All eight slots receive this iterator before delegate is assigned, so they must not read
        // delegate while being constructed.
        MapSlot[] mapSlotArr = new MapSlot[8];
        for (int i = 0; i < 8; i++) {
            mapSlotArr[i] = new MapSlotImpl(this);
        }
        this.delegate = new DelegateIterator(map, mapSlotArr);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return (Map.Entry) this.delegate.next();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }

    public final void setValue(Object key, Object value) {
        this.delegate.setValue(key, value);
    }
}
