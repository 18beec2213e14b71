/*
 * Cache key that feeds its string's UTF-8 bytes into a message digest.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.HashMap;

public final class StringCacheKey implements CacheKey2 {
    public final String key;

    public StringCacheKey(String str) {
        this.key = str;
    }

    @Override // unnamed.CacheKey2
    public final void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        HashMap cache = CacheKeyStore.CACHE;
        // Encoding explicitly as UTF-8 makes the digest independent of the platform default
        // charset; a null key throws NullPointerException.
        messageDigest.update(this.key.getBytes("UTF-8"));
    }
}
