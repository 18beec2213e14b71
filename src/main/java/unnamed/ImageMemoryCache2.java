package unnamed;

import coil.memory.MemoryCache;

import java.util.Set;

/**
 * An in-memory cache of values keyed by {@code MemoryCache.Key}.
 */
public interface ImageMemoryCache2 {

    int getMaxSize();

    int getSize();

    Set<MemoryCache.Key> getKeys();

    CacheValue get(MemoryCache.Key key);

    void set(MemoryCache.Key key, CacheValue value);

    boolean remove(MemoryCache.Key key);

    void trimMemory(int i);

    void clear();
}
