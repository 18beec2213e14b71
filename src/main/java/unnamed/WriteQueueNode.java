/*
 * Keeps the previous and next links of a write-queue node while ignoring write time.
 */
package unnamed;

public final class WriteQueueNode extends WriteQueueEntry {
    public CacheEntry2 nextInWriteQueue;
    public CacheEntry2 previousInWriteQueue;

    @Override
    public void setPreviousInWriteQueue(CacheEntry2 entry) {
        this.previousInWriteQueue = entry;
    }

    @Override
    public void setNextInWriteQueue(CacheEntry2 entry) {
        this.nextInWriteQueue = entry;
    }

    @Override
    public CacheEntry2 getPreviousInWriteQueue() {
        return this.previousInWriteQueue;
    }

    @Override
    public CacheEntry2 getNextInWriteQueue() {
        return this.nextInWriteQueue;
    }

    @Override
    public long getWriteTime() {
        // Always reports Long.MAX_VALUE, whatever value was set.
        return Long.MAX_VALUE;
    }

    /**
     * Discards the time passed in, so getWriteTime keeps returning Long.MAX_VALUE.
     */
    @Override
    public void setWriteTime(long writeTime) {
    }
}
