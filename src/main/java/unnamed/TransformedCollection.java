/*
 * Live view over a source collection that applies a function to each element lazily during
 * iteration. size, isEmpty and clear go straight to the source, so changes to the source show
 * through without copying.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class TransformedCollection extends AbstractCollection {
    public final TransformFunction function;
    public final Collection source;

    public TransformedCollection(Collection collection, TransformFunction transformFunction) {
        // Null checks at construction reject a missing source or function at once.
        this.source = ArgumentChecks.checkNotNull(collection);
        this.function = ArgumentChecks.checkNotNull(transformFunction);
    }

    @Override
    public void clear() {
        // Clearing the view empties the source collection itself.
        this.source.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        // Elements are transformed again on every iteration; no results are cached.
        return IteratorUtils.transform(this.source.iterator(), this.function);
    }

    @Override
    public int size() {
        return this.source.size();
    }
}
