/*
 * Copies size bytes from offset into a new array; Arrays.copyOfRange zero-pads past the source's
 * end.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier2 implements ByteArrayCopyStrategy {
    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int size) {
        return Arrays.copyOfRange(bytes, offset, size + offset);
    }
}
