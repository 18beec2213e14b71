/*
 * Adapts a primitive byte iterator to the object Iterator: next boxes nextByte, and remove always
 * throws.
 */
package unnamed;

public abstract class ByteIterator5 implements ByteIterator {
    @Override
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
