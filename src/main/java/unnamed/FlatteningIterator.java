/*
 * Flattens an iterator of ImmutableCollections into one stream of their elements. It keeps an
 * outer iterator over the collections and an inner iterator over the current one. The inner
 * iterator is replaced each time it runs dry.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;

public final class FlatteningIterator extends UnsupportedRemoveIterator {
    public UnsupportedRemoveIterator collections;
    public UnsupportedRemoveIterator output;

    @Override
    public boolean hasNext() {
        return this.output.hasNext() || this.collections.hasNext();
    }

    @Override
    public Object next() {
        if (!this.output.hasNext()) {
            // The inner iterator is swapped only when it has no more elements. This requires
            // output to be non-null before the first call, and each item from collections to be an
            // ImmutableCollection, or the cast throws.
            this.output = ((ImmutableCollection) this.collections.next()).iterator();
        }
        return this.output.next();
    }
}
