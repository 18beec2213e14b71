/*
 * Value key that pairs a KeyObject with a pinned flag, so one key pinned and unpinned gives two
 * distinct entries.
 */
package unnamed;

public final class CacheKey {
    public final KeyObject key;
    public final boolean pinned;

    public CacheKey(KeyObject keyObject, boolean z) {
        this.key = keyObject;
        this.pinned = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return cacheKey.key.equals(this.key) && cacheKey.pinned == this.pinned;
    }

    @Override
    public final int hashCode() {
        // Multiplies the key hash, mixed with 1000003, by 1000003, then XORs in Boolean.hashCode
        // (1231 for true, 1237 for false), so the flag changes the hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.pinned).hashCode();
    }
}
