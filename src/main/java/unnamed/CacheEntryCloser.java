/*
 * Releases one reference to a cache entry on close by decrementing its count. The entry is removed
 * from the cache's map under its key only when it is disposable and no references remain.
 */
package unnamed;

public final class CacheEntryCloser implements Closeable3 {
    public final RefCountedCache.RefCountedEntry entry;
    public final Object key;
    public final RefCountedCache cache;

    public CacheEntryCloser(RefCountedCache.RefCountedEntry refCountedEntry, RefCountedCache refCountedCache, Object obj) {
        this.entry = refCountedEntry;
        this.cache = refCountedCache;
        this.key = obj;
    }

    @Override
    public final void close() {
        RefCountedCache.RefCountedEntry entry = this.entry;
        entry.setRefCount(entry.getRefCount() - 1);
        if (!entry.isDisposable() || entry.getRefCount() > 0) {
            return;
        }
        this.cache.getEntries().remove(this.key);
    }
}
