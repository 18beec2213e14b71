/*
 * Mutable builder that collects the current and maximum cache sizes in bytes and passes both to a
 * new CacheConfig.
 */
package unnamed;

public final class CacheConfigBuilder2 {
    /**
     * Both sizes start at 0 unless a setter is called, and build reads the values at call time, so
     * one builder can produce several configs.
     */
    public long currentCacheSizeBytes = 0;
    public long maxCacheSizeBytes = 0;

    public CacheConfig build() {
        return new CacheConfig(this.currentCacheSizeBytes, this.maxCacheSizeBytes);
    }

    public CacheConfigBuilder2 setCurrentCacheSizeBytes(long j) {
        this.currentCacheSizeBytes = j;
        return this;
    }

    public CacheConfigBuilder2 setMaxCacheSizeBytes(long j) {
        this.maxCacheSizeBytes = j;
        return this;
    }
}
