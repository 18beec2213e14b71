/*
 * A cache entry whose key is held only through a weak reference, so the key can be
 * garbage-collected while the entry still exists. Entries chain within a bucket through a final
 * next link. Each entry carries a fixed hash and a volatile value reference that starts at
 * LocalCache.UNSET. Every access-time, write-time and queue-link method throws
 * UnsupportedOperationException, so the entry supports only key, hash, chain and value operations.
 */
package unnamed;

import com.google.common.cache.LocalCache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakKeyCacheEntry extends WeakReference<Object> implements CacheEntry2 {
    /**
     * The hash is stored at construction, so it stays available after the key has been collected.
     */
    public final int hash;
    /**
     * The next link is final, so changing a chain means building new entries rather than relinking
     * this one.
     */
    public final CacheEntry2 next;
    /**
     * Volatile, so a value reference set by one thread is seen by readers on other threads without
     * locking.
     */
    public volatile CacheValueReference valueReference = LocalCache.UNSET;

    public WeakKeyCacheEntry(int i, CacheEntry2 cacheEntry2, Object obj, ReferenceQueue<Object> referenceQueue) {
        // Registering with the queue puts this entry on it once the key is cleared, which lets the
        // queue's owner find dead entries.
        super(obj, referenceQueue);
        this.hash = i;
        this.next = cacheEntry2;
    }

    @Override // unnamed.CacheEntry2
    public long getAccessTime() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public int getHash() {
        return this.hash;
    }

    @Override // unnamed.CacheEntry2
    public Object getKey() {
        // Returns null once the key has been collected, so a caller must treat a null key as a
        // dead entry.
        return get();
    }

    @Override // unnamed.CacheEntry2
    public CacheEntry2 getNext() {
        return this.next;
    }

    @Override // unnamed.CacheEntry2
    public CacheEntry2 getNextInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public CacheEntry2 getNextInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public CacheEntry2 getPreviousInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public CacheEntry2 getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public CacheValueReference getValueReference() {
        return this.valueReference;
    }

    @Override // unnamed.CacheEntry2
    public long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public void setAccessTime(long j) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public void setNextInAccessQueue(CacheEntry2 cacheEntry2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public void setNextInWriteQueue(CacheEntry2 cacheEntry2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public void setPreviousInAccessQueue(CacheEntry2 cacheEntry2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public void setPreviousInWriteQueue(CacheEntry2 cacheEntry2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry2
    public void setValueReference(CacheValueReference cacheValueReference) {
        // A plain volatile write with no compare step: when two threads set the value at once, the
        // last write wins.
        this.valueReference = cacheValueReference;
    }

    @Override // unnamed.CacheEntry2
    public void setWriteTime(long j) {
        throw new UnsupportedOperationException();
    }
}
