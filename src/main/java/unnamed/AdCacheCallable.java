/*
 * Runs one of three loading jobs when called, picked by type: a delegation to
 * InternalGfpAdCacheManager.a, a synchronous asset load through CacheRegistry, or a network fetch
 * whose value is also put into CompositionCache.
 */
package unnamed;

import android.content.Context;

import com.naver.gfpsdk.InternalGfpAdCacheManager;

import java.util.concurrent.Callable;

public final class AdCacheCallable implements Callable {
    public final int type;
    public final Context context;
    public final String url;
    public final String cacheKey;

    /**
     * This three-argument form fixes type to 0, so call always goes to
     * InternalGfpAdCacheManager.a.
     */
    public AdCacheCallable(Context context, String url, String cacheKey) {
        this.type = 0;
        this.url = url;
        this.context = context;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        int i = this.type;
        String str = this.cacheKey;
        String url = this.url;
        Context context = this.context;
        switch (i) {
            case 0:
                return InternalGfpAdCacheManager.a(url, context, str);
            case 1:
                return CacheRegistry.fromAssetSync(context, url, str);
            default:
                // Any type other than 0 or 1 lands here.
                LoadResult fetchSync = FetcherRegistry.networkFetcher(context).fetchSync(context, url, str);
                // The value is cached only when there is a key and a non-null value, and it must
                // be a CachedComposition or the cast throws. The whole LoadResult is returned
                // either way.
                if (str != null && fetchSync.getValue() != null) {
                    CompositionCache.getInstance().put(str, (CachedComposition) fetchSync.getValue());
                }
                return fetchSync;
        }
    }

    public AdCacheCallable(Context context, int i, String str, String str2) {
        this.type = i;
        this.context = context;
        this.url = str;
        this.cacheKey = str2;
    }
}
