/*
 * Implements Codec.create by building a new com.bumptech.glide.load.engine.f on each call from
 * seven resources held by one RequestPools.
 */
package unnamed;

public final class GlideEngineFactory implements Codec {
    public final RequestPools pools;

    public GlideEngineFactory(RequestPools requestPools) {
        this.pools = requestPools;
    }

    @Override
    public com.bumptech.glide.load.engine.f create() {
        RequestPools requestPools = this.pools;
        // The executors, caches and pool are passed as references, so every created object shares
        // the same RequestPools instances.
        return new com.bumptech.glide.load.engine.f(requestPools.sourceExecutor, requestPools.diskCacheExecutor, requestPools.animationExecutor, requestPools.unlimitedExecutor, requestPools.memoryCache, requestPools.diskCache, requestPools.decodeJobPool);
    }
}
