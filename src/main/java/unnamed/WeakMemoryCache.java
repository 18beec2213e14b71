package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;
import java.util.Set;

/**
 * Bitmap memory cache keyed by MemoryCache.Key; size is passed in by the caller when setting an
 * entry.
 */
public interface WeakMemoryCache {
    void clearMemory();

    CacheValue get(MemoryCache.Key key);

    Set<MemoryCache.Key> getKeys();

    boolean remove(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);

    void trimMemory(int level);
}
