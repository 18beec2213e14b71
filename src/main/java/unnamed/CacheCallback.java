package unnamed;

import com.naver.gfpsdk.caching.GfpAdCacheError;

/**
 * Result of an ad cache operation (prefetch or disk cache), from InternalGfpAdCacheManager.
 */
public interface CacheCallback {
    void onSuccess();

    void onFailure(GfpAdCacheError error);
}
