/*
 * Cache entry that keeps a write timestamp and previous and next links, so entries can sit in a
 * doubly linked queue ordered by write.
 */
package unnamed;

public final class WriteQueueEntry extends AbstractWriteQueueEntry {
    public CacheEntry2 nextInWriteQueue;
    public CacheEntry2 previousInWriteQueue;
    /**
     * Volatile, so a write time set on one thread is visible to readers on others; the links are
     * plain fields.
     */
    public volatile long writeTime;

    public WriteQueueEntry(Object key, int hash, CacheEntry2 next) {
        super(key, hash, next);
    }

    @Override
    public long getWriteTime() {
        return this.writeTime;
    }

    @Override
    public void setWriteTime(long newWriteTime) {
        this.writeTime = newWriteTime;
    }

    @Override
    public CacheEntry2 getNextInWriteQueue() {
        return this.nextInWriteQueue;
    }

    @Override
    public CacheEntry2 getPreviousInWriteQueue() {
        return this.previousInWriteQueue;
    }

    @Override
    public void setNextInWriteQueue(CacheEntry2 next) {
        this.nextInWriteQueue = next;
    }

    @Override
    public void setPreviousInWriteQueue(CacheEntry2 previous) {
        this.previousInWriteQueue = previous;
    }
}
