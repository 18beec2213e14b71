/*
 * Wraps an iterable's iterator so that each element comes out as an IndexedValue paired with its
 * zero-based position. Removal is refused because this is a read-only view.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class IndexedIterator implements Iterator<Object>, MutableCollectionMarker {
    public int index;
    public final Iterator source;

    /**
     * Takes the source iterator once, so elements come from that single pass.
     */
    public IndexedIterator(DelegatingIterable iterable) {
        this.source = iterable.source.iterator();
    }

    public final int getIndex() {
        return index;
    }

    public final Iterator<Object> getIterator() {
        return source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedValue next() {
        // Reads the counter before bumping it, so the first element gets 0. After an int overflow
        // the read value is negative, and the overflow error is raised before the source advances.
        int index = this.index;
        this.index = index + 1;
        if (index < 0) {
            CollectionsKt.throwIndexOverflow();
        }

        Object value = source.next();
        return new IndexedValue(index, value);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Changes the position given to the next element only; the source iterator is not moved.
     */
    public final void setIndex(int index) {
        this.index = index;
    }
}
