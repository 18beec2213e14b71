/*
 * Iterable whose iterators wrap the source iterator in a SingleToFlowableIterator; each iterator
 * call creates a new wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedIterable implements Iterable {
    public final Iterable source;

    public WrappedIterable(Iterable iterable) {
        this.source = iterable;
    }

    @Override // java.lang.Iterable
    public Iterator<FlowableSource<Object>> iterator() {
        return new SingleToFlowableIterator(this.source.iterator());
    }
}
