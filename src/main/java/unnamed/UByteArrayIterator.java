/*
 * Read-only iterator over a byte array as Kotlin unsigned bytes, starting at index 0. next boxes
 * the raw byte returned by next_w2LRezQ.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.UByte;

public final class UByteArrayIterator implements Iterator<Object>, KMappedMarker {
    public int index;
    public final byte[] array;

    public UByteArrayIterator(byte[] bArr) {
        this.array = bArr;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        return UByte.box_impl(next_w2LRezQ());
    }

    public byte next_w2LRezQ() {
        int i = this.index;
        byte[] bArr = this.array;
        if (i < bArr.length) {
            this.index = i + 1;
            return UByte.constructor_impl(bArr[i]);
        }
        // Past the end it reports a no-such-element error with the offending index, and returns 0
        // if that call returns.
        ErrorLogger2.reportNoSuchElement(String.valueOf(i));
        return 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
