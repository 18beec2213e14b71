/*
 * Iterates a chain that starts at the seed, with each value computed from the previous one by
 * computeNext. A null from computeNext ends the chain.
 */
package unnamed;

public abstract class SeedIterator extends ReadOnlyIterator {
    public Object current;

    public SeedIterator(Object obj) {
        this.current = obj;
    }

    public abstract Object computeNext(Object obj);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = this.current;
        if (obj != null) {
            // The next value is computed before the current one is returned, so hasNext only needs
            // to check for null.
            this.current = computeNext(obj);
            return obj;
        }
        ErrorLogger2.noSuchElement();
        return null;
    }
}
