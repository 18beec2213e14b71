/*
 * Loads SimData for a context and caches each result per context, with a timestamp, in the
 * holder's weak map, so an entry disappears once its context is no longer reachable.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class SimCacheCallable implements Callable {

    public final Context context;

    public final CacheHolder cacheHolder;

    public SimCacheCallable(CacheHolder cacheHolder, Context context) {
        this.context = context;
        this.cacheHolder = cacheHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheHolder cacheHolder = this.cacheHolder;
        WeakHashMap cache = cacheHolder.cache;
        Context context = this.context;
        CacheEntry cacheEntry = (CacheEntry) cache.get(context);
        // The cached data is used as a base only while it is within its time-to-live
        boolean fresh = false;
        if (cacheEntry != null) {
            // Example: an entry stamped at 1000 ms with a TTL of 500 stays fresh until the clock
            // reads 1500.
            long ttl = (Long) Flags.cacheTtl.get();
            fresh = cacheEntry.timestamp + ttl >= ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis();
        }
        // A fresh entry seeds the loader with the cached sim; otherwise loading starts from the
        // context alone. Either way the new result replaces the cache entry.
        SimData simData = fresh ? new SimLoader(context, cacheEntry.sim).load() : new SimLoader(context).load();
        cache.put(context, new CacheEntry(cacheHolder, simData));
        return simData;
    }
}
