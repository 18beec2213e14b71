/*
 * Read-only iterator over the source of an IndexedMappingSequence. For each element it calls the
 * sequence's transformer with the element's zero-based position and the element, and returns the
 * result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class IndexedIterator3 implements Iterator<Object>, KMappedMarker {
    public final Iterator<Object> iterator;
    /**
     * Position to pass with the next element; it starts at 0 and goes up by one per next() call.
     */
    public int index;
    public final IndexedMappingSequence sequence;

    public IndexedIterator3(IndexedMappingSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        Function2 transformer = this.sequence.iteratorTransformer;
        int i = this.index;
        this.index = i + 1;
        // After Integer.MAX_VALUE elements the counter wraps to a negative value, and this reports
        // index overflow instead of passing a negative position.
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        return transformer.invoke(Integer.valueOf(i), this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
