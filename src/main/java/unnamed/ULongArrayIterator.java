/*
 * Iterates a long array as unsigned values in index order, without allowing removal.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.ULong;

public final class ULongArrayIterator implements Iterator<ULong>, KMappedMarker {
    public final long[] array;
    public int index;

    public ULongArrayIterator(long[] jArr) {
        // Fails fast with a NullPointerException on a null array.
        jArr.getClass();
        this.array = jArr;
    }

    public boolean hasNext() {
        return this.index < this.array.length;
    }

    public ULong next() {
        // Boxes the value produced by next_s_VKNKU to meet the generic Iterator contract.
        return ULong.box_impl(next_s_VKNKU());
    }

    public long next_s_VKNKU() {
        int i = this.index;
        long[] jArr = this.array;
        if (i < jArr.length) {
            this.index = i + 1;
            return ULong.constructor_impl(jArr[i]);
        }
        // Past the end this delegates to ErrorLogger2 with the index; the 0 is returned only if
        // that call returns.
        ErrorLogger2.throwIndexOutOfBounds(String.valueOf(i));
        return 0;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
