/*
 * Turns a prefetched bundle into a dispatched request: convert marks the bundle's request context
 * as served from an in-memory cache entry, then passes the context and the prefetched response to
 * the dispatcher. A bundle that lacks its context or its result fails with zzefb instead.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzb$zzd;
import com.google.android.gms.internal.ads.zzefb;

public final class PrefetchRequestConverter implements Converter {

    public final RequestDispatcher2 prefetchProcessor;

    public PrefetchRequestConverter(RequestDispatcher2 dispatcher) {
        this.prefetchProcessor = dispatcher;
    }

    @Override
    public final ResultFuture convert(Object obj) throws zzefb {
        PrefetchBundle bundle = (PrefetchBundle) obj;
        if (bundle != null) {
            RequestContext context = bundle.requestContext;
            if (context != null) {
                PrefetchedResponse prefetched = (PrefetchedResponse) bundle.result;
                if (prefetched != null) {
                    // Marks the request as served from the in-memory cache
                    CacheInfoBuilder cacheInfoBuilder = CacheInfo.newBuilder();
                    CacheEntryBuilder entryBuilder = CacheEntry.newBuilder();
                    entryBuilder.setSource(zzbil$zzb$zzd.IN_MEMORY);
                    entryBuilder.setFlags(FlagsMessage3.defaultInstance());
                    cacheInfoBuilder.addEntry(entryBuilder);
                    CacheInfo cacheInfo = (CacheInfo) cacheInfoBuilder.build();
                    // Set before dispatch, so the context passed on already carries the in-memory
                    // cache info.
                    context.parameters.getRequestInfo().getBuilder().setCacheInfo(cacheInfo);
                    return this.prefetchProcessor.dispatch(context, prefetched.response);
                }
            }
        }
        // Reached when the bundle, its request context or its result is null.
        throw new zzefb(1, "Empty prefetch");
    }
}
