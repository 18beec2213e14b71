/*
 * Byte output stream that exposes its internal buffer without copying; only the first size() bytes
 * hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        return buf;
    }
}
