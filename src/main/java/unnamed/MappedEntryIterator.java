/*
 * Read-only iterator over map entries. Each next wraps the delegate's entry in a ReadOnlyEntry,
 * and remove always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class MappedEntryIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;
    public final Iterator cursor;

    public MappedEntryIterator(Iterator delegate) {
        this.delegate = delegate;
        // cursor and delegate are the same iterator, so hasNext and next share one position.
        this.cursor = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor.hasNext();
    }

    @Override
    public final Object next() {
        return new ReadOnlyEntry((Map.Entry) this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
