/*
 * Iterator that yields one stored value exactly once; after that, hasNext is false and next
 * reports exhaustion.
 */
package unnamed;

public final class SingleValueIterator extends ListIteratorBase {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(final Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        // Reached only on a second or later call; null is returned if exhausted does not throw.
        IteratorSupport.exhausted();
        return null;
    }
}
