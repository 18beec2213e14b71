/*
 * Callback that receives the key and the cache entry of a deleted item.
 */
package unnamed;

public interface DeletionListener {
    void onDeleted(String key, CacheEntry3 entry);
}
