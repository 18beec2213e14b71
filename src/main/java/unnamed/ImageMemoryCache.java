/*
 * Contract for an in-memory bitmap cache keyed by coil MemoryCache.Key. Each entry stores a bitmap
 * with a string-keyed extras map, and the cache reports its keys, current size and maximum size.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;
import java.util.Set;

public interface ImageMemoryCache {
    void clearMemory();

    CacheValue get(MemoryCache.Key key);

    Set<MemoryCache.Key> getKeys();

    int getMaxSize();

    int getSize();

    boolean remove(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map);

    void trimMemory(int i);
}
