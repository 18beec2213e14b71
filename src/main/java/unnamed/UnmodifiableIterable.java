/*
 * Read-only view of another iterable. Each iterator call wraps a fresh iterator from that iterable
 * in an unmodifiable one, and toString delegates to it.
 */
package unnamed;

import java.util.Iterator;

public final class UnmodifiableIterable extends FluentIterableBase {
    public final Iterable iterable;

    public UnmodifiableIterable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return IteratorUtils.unmodifiableIterator(iterable.iterator());
    }

    @Override
    public String toString() {
        return iterable.toString();
    }
}
