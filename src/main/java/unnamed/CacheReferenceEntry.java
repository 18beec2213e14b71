/*
 * Describes one entry of a hashed cache. Each entry holds its key and hash, a value reference, an
 * access time and a write time, and a next link. It also holds previous and next links in two
 * separate orderings, one kept by access and one by write.
 */
package unnamed;

public interface CacheReferenceEntry {
    long getAccessTime();

    int getHash();

    Object getKey();

    CacheReferenceEntry getNext();

    CacheReferenceEntry getNextInAccessQueue();

    CacheReferenceEntry getNextInWriteQueue();

    CacheReferenceEntry getPreviousInAccessQueue();

    CacheReferenceEntry getPreviousInWriteQueue();

    CacheValueReference getValueReference();

    long getWriteTime();

    void setAccessTime(long time);

    void setNextInAccessQueue(CacheReferenceEntry entry);

    void setNextInWriteQueue(CacheReferenceEntry entry);

    void setPreviousInAccessQueue(CacheReferenceEntry entry);

    void setPreviousInWriteQueue(CacheReferenceEntry entry);

    void setValueReference(CacheValueReference valueReference);

    void setWriteTime(long time);
}
