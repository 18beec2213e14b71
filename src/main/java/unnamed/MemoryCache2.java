/*
 * Contract for an in-memory resource cache keyed by CacheKey, with size queries, trimming and a
 * removal listener.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache2 {
    void clearMemory();

    long getCurrentSize();

    long getMaxSize();

    Resource put(CacheKey key, Resource resource);

    Resource remove(CacheKey key);

    void setResourceRemovedListener(ResourceRemovalListener resourceRemovalListener);

    void setSizeMultiplier(float f);

    void trimMemory(int i);
}
