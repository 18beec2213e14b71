/*
 * Owns one CacheStore created at construction, and getCache always returns that same instance.
 */
package unnamed;

public final class CacheHolder {
    public final CacheStore cache;

    public CacheHolder() {
        super();
        this.cache = new CacheStore();
    }

    public final CacheStore getCache() {
        return this.cache;
    }
}
