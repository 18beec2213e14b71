/*
 * Iterable over a publisher that creates a fresh IterationState and LazyIterator on every iterator
 * call, so separate iterations share no iteration state.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIterable implements Iterable {
    public final Publisher publisher;

    public LazyIterable(Publisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public Iterator<Object> iterator() {
        IterationState state = new IterationState();
        LazyIterator lazyIterator = new LazyIterator(this.publisher, state);
        return lazyIterator;
    }
}
