/*
 * Turns a cache key into the hex SHA-256 of the bytes the key writes into the digest, memoising
 * results in a BoundedCache built with 1000.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheKeyHasher {
    public final BoundedCache lruCache = new BoundedCache(1000);

    public String getSafeKey(CacheKey key) {
        String strSha256BytesToHex;
        // The lock covers only cache access and hashing runs unlocked, so two threads may hash the
        // same key and store identical values.
        synchronized (this.lruCache) {
            strSha256BytesToHex = (String) this.lruCache.get(key);
        }
        if (strSha256BytesToHex == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(messageDigest);
                strSha256BytesToHex = HexUtils.sha256BytesToHex(messageDigest.digest());
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                ExceptionThrower.wrapRuntime(e);
                return null;
            }
        }
        synchronized (this.lruCache) {
            // Runs on hits as well, storing the value again.
            this.lruCache.put(key, strSha256BytesToHex);
        }
        return strSha256BytesToHex;
    }
}
