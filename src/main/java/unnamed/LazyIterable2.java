/*
 * Iterable that calls the factory function on every iterator() call and wraps the Iterator it
 * returns in an IteratorWrapper. It can be iterated more than once as long as the factory returns
 * a new iterator each time.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class LazyIterable2 implements Iterable, KMappedMarker {
    public final Function0 iteratorFactory;

    public LazyIterable2(Function0 function0) {
        this.iteratorFactory = function0;
    }

    @Override
    public Iterator<IndexedItem> iterator() {
        return new IteratorWrapper((Iterator)this.iteratorFactory.invoke());
    }
}
