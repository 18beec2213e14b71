/*
 * Hashes a string's UTF-8 bytes with the digest supplied by DigestHolder and keeps only the
 * leading bitLength bits. The constructor rounds bitLength up to whole bytes. hash copies that
 * many digest bytes. When bitLength is not a multiple of 8, it shifts the copy right so the unused
 * low bits fall away. All digest work runs under the inherited lock, and a null digest gives an
 * empty array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TruncatedHasher extends DigestHolder {
    public MessageDigest digest3;
    public final int digestLength;
    public final int bitLength;

    public TruncatedHasher(int bitLength) {
        // Example: bitLength 20 gives byteLength 2, plus one byte for the 4 leftover bits, so
        // digestLength is 3.
        int byteLength = bitLength >> 3;
        this.digestLength = (bitLength & 7) > 0 ? byteLength + 1 : byteLength;
        this.bitLength = bitLength;
    }

    public final byte[] hash(String str) {
        byte[] result;
        synchronized (this.lock) {
            MessageDigest digest = getDigest();
            this.digest3 = digest;
            if (digest != null) {
                digest.reset();
                this.digest3.update(str.getBytes(StandardCharsets.UTF_8));
                byte[] fullDigest = this.digest3.digest();
                int length = fullDigest.length;
                int remainingBytes = this.digestLength;
                // Never copies more than the digest produced, so a short digest gives a shorter
                // result.
                if (length > remainingBytes) {
                    length = remainingBytes;
                }
                result = new byte[length];
                System.arraycopy(fullDigest, 0, result, 0, length);
                int extraBits = this.bitLength & 7;
                if (extraBits > 0) {
                    // Shift the truncated digest right so only bitLength bits remain
                    long value = 0;
                    for (int index = 0; index < length; index++) {
                        if (index > 0) {
                            value <<= 8;
                        }
                        value += result[index] & 255;
                    }
                    long shifted = value >>> (8 - extraBits);
                    // Writes the shifted value back with its lowest byte going last, filling
                    // indexes from digestLength - 1 down to 0.
                    while (true) {
                        remainingBytes--;
                        if (remainingBytes < 0) {
                            break;
                        }
                        result[remainingBytes] = (byte) (255 & shifted);
                        shifted >>>= 8;
                    }
                }
            } else {
                result = new byte[0];
            }
        }
        return result;
    }
}
