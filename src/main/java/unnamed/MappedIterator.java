/*
 * Lazily applies a MappedSequence's transform to each element of its source sequence as that
 * element is pulled; removal is refused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappedSequence mappedSequence;
    public final Iterator iterator;

    public MappedIterator(MappedSequence mappedSequence) {
        this.mappedSequence = mappedSequence;
        // Each MappedIterator takes its own source iterator, so separate passes over one sequence
        // run independently.
        this.iterator = mappedSequence.sequence.iterator();
    }

    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        // The transform runs on every call, and no result is cached.
        return this.mappedSequence.transform.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
