/*
 * Reads single bytes from ByteString3 values and copies byte ranges out of them into new
 * ByteString3 values.
 */
package unnamed;

public final class ByteStringOps implements ByteStringAccessor {

    @Override
    public final byte byteAt(ByteString3 byteString3, int i) {
        return byteString3.byteAt(i);
    }

    @Override
    public final ByteString3 substring(ByteString3 byteString3, int i, int i2) {
        // Requires 0 <= i <= i2 <= length. For example, with length 5, (1,4) copies 3 bytes
        // starting at index 1, while (3,2) or (0,6) throws IndexOutOfBoundsException.
        if (i >= 0 && i <= i2) {
            byte[] bArr = byteString3.bytes;
            int length = bArr.length;
            if (i2 <= length && i <= i2 && i2 <= length) {
                return new ByteString3(ByteString3.copyBytes(bArr, i, i2 - i));
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final ByteStringAccessor copy() {
        return new ByteStringOps();
    }
}
