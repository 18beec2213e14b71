/*
 * Walks a short[] from index 0 upward and hands out each value as a Kotlin UShort. next boxes what
 * next_Mh2AYeg reads at index and then advances index. remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.UShort;

public final class UShortIterator implements Iterator, KMappedMarker {
    public final short[] array;
    /**
     * Position of the next unread slot, starting at 0.
     */
    public int index;

    public UShortIterator(short[] array) {
        this.array = array;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // For example, length 3 gives true at index 0, 1 and 2.
        return this.index < this.array.length;
    }

    @Override // java.util.Iterator
    public Object next() {
        return UShort.box_impl(next_Mh2AYeg());
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public short next_Mh2AYeg() {
        int i = this.index;
        short[] sArr = this.array;
        if (i >= sArr.length) {
            // Past the end, index is not advanced. The index is reported as text, and 0 is
            // returned if that call comes back.
            ErrorLogger2.reportMissingElement(String.valueOf(i));
            return 0;
        }
        this.index = i + 1;
        // The same 16 bits are read as unsigned, so a stored -1 comes out as 65535.
        return UShort.constructor_impl(sArr[i]);
    }
}
