package unnamed;

public final class BoundedCacheSource extends CacheBase
{
    public BoundedCacheSource(CacheSpec spec, int instance, long pageSize, long itemsPerPage)
    {
        // The last argument is never below 6, even when spec.limit is smaller or negative.
        super( spec::read, new CacheWriter(spec, instance), spec.getTotal(),
               spec.startTime, pageSize, itemsPerPage, capacityOf(spec),
               Math.max(6, spec.limit) );
    }

    /**
     * Per-entry size estimate. Uses count and limit when count is known,
     * otherwise derives it from size (4096 when size is unusable),
     * item size and item count.
     */
    private static long capacityOf(CacheSpec spec)
    {
        // Example with known count: count 10 and limit 20 give (10+20)/2+1 = 16; otherwise size
        // 4096, itemSize 2, itemCount 3 give 4096*2*3/8+64 = 3136.
        return spec.count > 0
                   ?  ((long) spec.count + spec.limit)/2 + 1
                   : (spec.size == spec.fallbackSize && spec.size > 0
                          ? spec.size
                          : 4096L)*spec.itemSize*spec.itemCount/8 + 64;
    }
}
