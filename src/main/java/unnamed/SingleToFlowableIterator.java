/*
 * Adapts an iterator of c8g elements into an iterator of r86 values by wrapping each element in a
 * SingleToFlowable as next is called. remove is unsupported.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleToFlowable;

import java.util.Iterator;

public final class SingleToFlowableIterator implements Iterator {
    public final Iterator delegate;

    public SingleToFlowableIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public r86<Object> next() {
        Object obj = this.delegate.next();
        // Each element is cast to c8g, so any other type throws ClassCastException here.
        return new SingleToFlowable((c8g) obj);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
