/*
 * Returns a new array holding length bytes of src starting at offset; for example, offset 2 and
 * length 3 give src[2..4].
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteArrayCopyStrategy {
    @Override
    public byte[] copyFrom(byte[] src, int offset, int length) {
        return Arrays.copyOfRange(src, offset, length + offset);
    }
}
