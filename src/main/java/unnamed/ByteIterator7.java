/*
 * Base class for byte iterators. next() boxes the byte that subclasses return from nextByte(), and
 * remove() always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ByteIterator7 implements ByteIterator3 {
    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public abstract byte nextByte();

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
