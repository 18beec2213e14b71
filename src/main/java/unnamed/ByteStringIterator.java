/*
 * Walks a ByteString one byte at a time from index 0 up to its size, which is read once at
 * construction. At the end, nextByte calls Checks.throwNoSuchElement and then returns 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ByteStringIterator extends ByteIteratorBase {
    public final ByteString bytes;
    public int position;
    public final int size;

    public ByteStringIterator(ByteString byteString) {
        this.bytes = byteString;
        this.position = 0;
        this.size = byteString.size();
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public byte nextByte() {
        int i3 = this.position;
        if (i3 >= this.size) {
            Checks.throwNoSuchElement();
            return 0;
        }
        // The index is read before it is advanced, so the byte returned is the one at the old
        // position.
        this.position = i3 + 1;
        return this.bytes.internalByteAt(i3);
    }
}
