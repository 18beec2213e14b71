/*
 * Iterates only the part of a source sequence from startIndex up to, but not including, endIndex.
 * The leading elements are skipped lazily on the first hasNext() or next(), and position counts
 * every element taken from the source, skipped ones included. Example: with start 2 and end 4 over
 * a, b, c, d, e, the first next() skips a and b and returns c, the second returns d, and hasNext()
 * then returns false. remove() always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class LimitedIterator implements Iterator, KMappedMarker {

    public int position;

    public final SlicedSequence sequence;

    public final Iterator iterator;

    public LimitedIterator(SlicedSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    // Skips elements until the start index of the slice is reached.
    public final void skipToStart() {
        while (this.position < this.sequence.startIndex && this.iterator.hasNext()) {
            this.iterator.next();
            this.position++;
        }
    }

    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        skipToStart();
        return this.position < this.sequence.endIndex && this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        skipToStart();
        if (this.position < this.sequence.endIndex) {
            this.position++;
            return this.iterator.next();
        }
        ErrorLogger2.failNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Changing position moves where the start and end limits fall, because both are compared with
     * it rather than with the source's real progress.
     */
    public final void setPosition(int position) {
        this.position = position;
    }
}
