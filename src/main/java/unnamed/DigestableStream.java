/*
 * Content with a length that can update several MessageDigest instances at once.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestableStream {
    long getLength();

    void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException;
}
