/*
 * Presents the keys of the wrapped object as a set: contains and remove delegate to its
 * containsKey and remove, and iteration goes through a CacheKeyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class CacheKeySet extends KeySetBase {
    public final com.google.common.cache.k cache;

    public CacheKeySet(com.google.common.cache.k cache) {
        super(cache);
        this.cache = cache;
    }

    @Override
    public Iterator iterator() {
        return new CacheKeyIterator(this.cache);
    }
    @Override public boolean contains(Object element) {
        return this.cache.containsKey(element);
    }
    /**
     * Returns true only when the delegated remove yields a non-null value.
     */
    @Override public boolean remove(Object obj) {
        return this.cache.remove(obj) != null;
    }
}
