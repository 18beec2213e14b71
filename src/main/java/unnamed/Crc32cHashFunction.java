/*
 * Singleton 32-bit hash function whose hashers are StreamingHasher instances set to a fixed
 * starting CRC value, with an empty bit buffer and zero length.
 */
package unnamed;

public final class Crc32cHashFunction extends CommandScheme {
    public static final Crc32cHashFunction INSTANCE = new Crc32cHashFunction();

    @Override
    public int bits() {
        return 32;
    }

    @Override
    public HashBuilder newHasher() {
        // Each call returns a fresh hasher, so separate computations never share state.
        StreamingHasher hasher = new StreamingHasher(16, 16);
        hasher.finished = false;
        hasher.crc = -287056435;
        hasher.buffer = 0;
        hasher.bufferBits = 0;
        hasher.length = 0;
        return hasher;
    }

    @Override
    public String toString() {
        return "Hashing.crc32c()";
    }

    public Crc32cHashFunction() {
        super(0);
    }
}
