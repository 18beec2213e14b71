/*
 * Walks the bytes of a ByteSegment from index zero up to the size captured at construction, giving
 * each one out as a primitive or boxed byte; removal is not supported.
 */
package unnamed;

public final class ByteArrayIterator2 implements ByteIterator2 {
    public final ByteSegment source;
    public final int size;

    public int position = 0;

    public ByteArrayIterator2(ByteSegment source) {
        this.source = source;
        this.size = source.size();
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Byte next() {
        return nextByte();
    }

    @Override
    public byte nextByte() {
        // The index advances even when the read fails, so an index beyond the backing array is
        // logged and returned as 0 instead of throwing.
        try {
            return source.bytes[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            ErrorLogger2.log(e.getMessage());
            return 0;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
