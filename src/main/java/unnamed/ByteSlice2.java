/*
 * Points at a region of a byte array through an offset and a length; the constructor checks
 * neither bound.
 */
package unnamed;

public final class ByteSlice2 {
    public final byte[] data;
    public final int length;
    public final int offset;

    public ByteSlice2(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
