package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Creates the shared MD5 digest and signals when done.
 */
public final class Md5Initializer implements Runnable {
    @Override
    public final void run() {
        try {
            Md5DigestHolder.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is unavailable; the digest stays unset.
        } finally {
            // Counting down in finally releases threads waiting on ready even when MD5 is
            // unavailable.
            Md5DigestHolder.ready.countDown();
        }
    }
}
