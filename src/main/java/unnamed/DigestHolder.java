/*
 * Lazily creates one MD5 MessageDigest and keeps it in a static field that every subclass shares,
 * guarded by a per-instance lock.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestHolder {

    public static MessageDigest digestInstance;
    public final Object lock = new Object();

    public final MessageDigest getDigest() {
        synchronized (this.lock) {
            MessageDigest messageDigest = digestInstance;
            if (messageDigest != null) {
                return messageDigest;
            }
            // The loop makes two lookups. If MD5 is unavailable, both fail silently, null is
            // returned, and the next call tries again.
            for (int i = 0; i < 2; i++) {
                try {
                    digestInstance = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException unused) {
                }
            }
            return digestInstance;
        }
    }
}
