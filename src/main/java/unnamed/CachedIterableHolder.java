/*
 * Keeps an iterable, and at construction has the cache storage create a cache that accepts null
 * values.
 */
package unnamed;

public final class CachedIterableHolder implements ItemsHolder {
    public final Iterable items;

    public CachedIterableHolder(CacheStorage cacheStorage, Iterable<?> iterable) {
        this.items = iterable;
        cacheStorage.createCacheWithNullableValues();
    }
}
