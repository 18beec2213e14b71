/*
 * Adds an access time and forward and back links to an entry made from a key, a hash and a next
 * link, so it can sit in a doubly linked access-order queue.
 */
package unnamed;

public final class AccessOrderEntry extends AbstractAccessOrderEntry {
    /**
     * Volatile, so a time written on one thread is seen by readers on other threads.
     */
    public volatile long accessTime;
    public CacheEntry2 nextInAccessQueue;
    public CacheEntry2 previousInAccessQueue;

    @Override
    public long getAccessTime() {
        return this.accessTime;
    }

    @Override
    public CacheEntry2 getNextInAccessQueue() {
        return this.nextInAccessQueue;
    }

    @Override
    public CacheEntry2 getPreviousInAccessQueue() {
        return this.previousInAccessQueue;
    }

    @Override
    public void setAccessTime(long time) {
        this.accessTime = time;
    }

    @Override
    public void setNextInAccessQueue(CacheEntry2 next) {
        this.nextInAccessQueue = next;
    }

    @Override
    public void setPreviousInAccessQueue(CacheEntry2 previous) {
        this.previousInAccessQueue = previous;
    }

    public AccessOrderEntry(Object key, int hash, CacheEntry2 next) {
        super(key, hash, next);
    }
}
