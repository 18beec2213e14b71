/*
 * Iterates an array front to back with a cursor, position, that hasNext compares to the array
 * length and next advances; remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * 읽기 전용 배열 반복자.
 */
public final class ArrayIterator implements Iterator, KMappedMarker {
    
    public final Object[] items;
    public int position;
    
    public ArrayIterator(Object[] items) {
        // Fails with NullPointerException here on a null array, rather than at first use.
        items.getClass();
        this.items = items;
    }
    
    public final Object[] getArray() {
        return items;
    }
    
    @Override
    public boolean hasNext() {
        return position < items.length;
    }
    
    @Override
    public Object next() {
        try {
            return items[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already incremented before the access failed, so undoing it keeps
            // position at the array length.
            position--;
            ErrorLogger2.report(e.getMessage());
            return null;
        }
    }
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
