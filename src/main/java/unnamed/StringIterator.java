/*
 * Iterator adapter that forwards hasNext and next to an untyped delegate, casts each element to
 * String, and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    /**
     * Must be set before first use; a null delegate throws NullPointerException on the first call.
     */
    public Iterator delegate;

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public String next() {
        // An element that is not a String throws ClassCastException here.
        return (String) this.delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
