/*
 * Iterable wrapper that holds a source Iterable and returns a new iterator, built from this
 * wrapper, on each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedIterable2<T> implements Iterable<T> {
    public final Iterable<T> source;

    public WrappedIterable2(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new com.google.common.base.f(this);
    }
}
