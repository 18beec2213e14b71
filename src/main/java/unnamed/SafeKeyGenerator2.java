/*
 * Maps a CacheKey to a hex SHA-256 string. Results are cached in a SizeLruCache built with 1000L,
 * and Digest objects come from a thread-safe pool, so hashing allocates no new digest per call.
 */
package unnamed;

public class SafeKeyGenerator2 {
    public final SizeLruCache keyCache = new SizeLruCache(1000L);
    public final ObjectPool digestPool = CacheFactory.threadSafe(10, new DigestFactory());

    public String getSafeKey(CacheKey key) {
        String sha256BytesToHex;
        // The cache lock is held only for get and put, and hashing runs outside it. Two threads
        // missing on the same key may both hash it and then store equal strings.
        synchronized (this.keyCache) {
            sha256BytesToHex = (String) this.keyCache.get(key);
        }
        if (sha256BytesToHex == null) {
            Digest digest = Preconditions7.checkNotNull((Digest) this.digestPool.acquire());
            try {
                key.updateDiskCacheKey(digest.messageDigest);
                sha256BytesToHex = BitmapUtil.sha256BytesToHex(digest.messageDigest.digest());
            } finally {
                this.digestPool.release(digest);
            }
        }
        synchronized (this.keyCache) {
            this.keyCache.put(key, sha256BytesToHex);
        }
        return sha256BytesToHex;
    }
}
