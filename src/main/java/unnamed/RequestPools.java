/*
 * Bundles four ResourceCache executors and two engine objects for a Glide engine, plus a
 * thread-safe object pool filled by GlideEngineFactory.
 */
package unnamed;

public final class RequestPools {
    public final ResourceCache sourceExecutor;
    public final ResourceCache diskCacheExecutor;
    public final ResourceCache animationExecutor;
    public final ResourceCache unlimitedExecutor;
    public final com.bumptech.glide.load.engine.c memoryCache;
    public final com.bumptech.glide.load.engine.c diskCache;
    /**
     * This initializer runs before the constructor body. The factory therefore receives this while
     * every other field is still null, and it must not read them until construction ends.
     */
    public final ObjectPool decodeJobPool = CacheFactory.threadSafe(
            150,
            new GlideEngineFactory(this)
    );

    public RequestPools(
            ResourceCache sourceExecutor,
            ResourceCache diskCacheExecutor,
            ResourceCache animationExecutor,
            ResourceCache unlimitedExecutor,
            com.bumptech.glide.load.engine.c memoryCache,
            com.bumptech.glide.load.engine.c diskCache
    ) {
        this.sourceExecutor = sourceExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.animationExecutor = animationExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
