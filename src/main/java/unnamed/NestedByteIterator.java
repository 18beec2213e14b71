/*
 * Reads the bytes of a chunk list as one stream: the outer iterable hands out chunks, and when the
 * current chunk's iterator is used up, nextByte moves on to the next chunk. The constructor
 * fetches the first chunk at once, and hasNext tests only the count taken from
 * byteChunkList.size(), which drops by one per byte read.
 */
package unnamed;

public final class NestedByteIterator implements ByteIterator2 {

    public final ByteChunkIterable outerIterable;
    public ByteIterator2 currentIterator;
    public int remaining;

    public NestedByteIterator(final ByteChunkList byteChunkList) {
        this.outerIterable = new ByteChunkIterable(byteChunkList);
        this.currentIterator = outerIterable.next().iterator();
        this.remaining = byteChunkList.size();
    }

    @Override
    public boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public Byte next() {
        return this.nextByte();
    }

    @Override
    public byte nextByte() {
        if (!this.currentIterator.hasNext()) {
            this.currentIterator = this.outerIterable.next().iterator();
        }
        --this.remaining;
        return this.currentIterator.nextByte();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
