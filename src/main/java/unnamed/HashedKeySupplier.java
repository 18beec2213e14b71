/*
 * Derives a key by hashing input with 128-bit MurmurHash3 and encoding the 16-byte digest with the
 * encoder's encoding.
 */
package unnamed;

import com.google.common.hash.Hashing;

public final class HashedKeySupplier implements ValueProvider3 {
    public final EncodingHolder encoder;
    public final String input;

    public HashedKeySupplier(EncodingHolder encoder, String input) {
        this.encoder = encoder;
        this.input = input;
    }

    @Override
    public final Object get() {
        // getBytes uses the platform default charset, so the same text may hash differently where
        // that default differs.
        byte[] byteChecksum = Hashing.murmur3_128().newHasher().putBytes(this.input.getBytes()).putByte((byte) 0).putBytes(String.valueOf("").getBytes()).hash().asBytes();

        return this.encoder.encoding.encode(byteChecksum);
    }
}
