/*
 * Passes the given byte array to ByteArrayBase and adds nothing else.
 */
package unnamed;

public final class ByteArrayWrapper extends ByteArrayBase {
    public ByteArrayWrapper(final byte[] bytes) {
        super(bytes);
    }
}
