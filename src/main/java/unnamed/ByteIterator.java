/*
 * Adapts a primitive byte iterator to the boxed Iterator contract: next boxes nextByte, and remove
 * always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ByteIterator implements ByteIteratorBase {

    @Override
    public final Byte next() {
        return this.nextByte();
    }

    @Override
    public abstract byte nextByte();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
