/*
 * Feeds a key and then an Integer into a MessageDigest, the Integer as four big-endian bytes. A
 * null value adds nothing, not even the key.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerDigestUpdater implements DigestUpdater<Integer> {
    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override // unnamed.DigestUpdater
    public void update(byte[] key, Integer value, MessageDigest messageDigest) {
        if (value == null) {
            return;
        }
        messageDigest.update(key);
        // The single four-byte buffer is shared across calls, so it is locked and rewound first; a
        // second putInt without the rewind would overflow it.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putInt(value.intValue()).array());
        }
    }
}
