/*
 * A shared signature that writes nothing into a disk cache key, so it leaves cache lookups
 * unchanged. obtain returns the single instance.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Charsets {
    public static final EmptySignature EMPTY = new EmptySignature();

    public static EmptySignature obtain() {
        return EMPTY;
    }

    @Override // unnamed.Charsets
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
