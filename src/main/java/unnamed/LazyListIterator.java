/*
 * Iterator over a CachedIterable that replays cached items by position and reads from the shared
 * source iterator only past the end of the cache. Each newly read item is appended to the shared
 * cache, so other iterators over the same cache see it without reading the source again. Removal
 * is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LazyListIterator implements Iterator {
    public final CachedIterable source;
    public int position;

    public LazyListIterator(CachedIterable cachedIterable) {
        this.source = cachedIterable;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.position;
        CachedIterable cachedIterable = this.source;
        return i < cachedIterable.cachedItems.size() || cachedIterable.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        CachedIterable cachedIterable = this.source;
        List list = cachedIterable.cachedItems;
        int i = this.position;
        if (i < list.size()) {
            int i2 = this.position;
            this.position = i2 + 1;
            return cachedIterable.cachedItems.get(i2);
        }
        // Appends exactly one item, and the recursive call then finds it at position and returns
        // it. If the source is exhausted, sourceIterator.next fails instead.
        list.add(cachedIterable.sourceIterator.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
