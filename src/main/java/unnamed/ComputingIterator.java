/*
 * Base for iterators whose subclass produces elements lazily. computeNext is meant to put the
 * element in nextValue and set state to 1, or set state to 2 when there are no more elements.
 * hasNext and next call computeNext on demand, and remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ComputingIterator<T> implements Iterator<T>, KMappedMarker {
    public Object nextValue;

    // 0 = not ready, 1 = ready, 2 = done, 3 = failed / computing
    public int state;

    public abstract void computeNext();

    @Override // java.util.Iterator
    public boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                return true;
            }
            if (i != 2) {
                Logger3.warn("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return false;
        }
        // State is set to 3 before computeNext runs, so if computeNext leaves it there, later
        // hasNext calls report the failed state and return false.
        this.state = 3;
        computeNext();
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public T next() {
        T result;
        int i = this.state;
        if (i == 1) {
            // Going back to not-ready makes the next hasNext or next call compute a fresh element
            // instead of returning this one again.
            this.state = 0;
            return (T) this.nextValue;
        }
        if (i != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                result = (T) this.nextValue;
                return result;
            }
        }
        // Reached when the iterator is done or computeNext did not produce an element; null is
        // returned if fail returns normally.
        ErrorLogger2.fail();
        result = null;
        return result;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
