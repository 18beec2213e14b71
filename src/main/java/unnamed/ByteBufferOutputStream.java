package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Output stream that can be filled from a ByteBuffer and exposes its internal buffer.
 */
public final class ByteBufferOutputStream extends ByteArrayOutputStream {
    public ByteBufferOutputStream(int size) {
        super(size);
    }

    /** Returns internal buffer. */
    public final byte[] getBuffer() {
        // Only the first getCount() bytes are written data, and later writes may replace this
        // array.
        return buf;
    }

    /** Returns the number of bytes written so far. */
    public final int getCount() {
        return count;
    }

    /** Writes the remaining bytes of the given buffer. */
    public final void writeFromBuffer(ByteBuffer buffer) {
        int numBytesToCopyFromBuffer = buffer.remaining();
        // Grows to exactly the needed size with no spare room. Example: count 10, remaining 6,
        // length 12 gives length 16.
        if (count + numBytesToCopyFromBuffer > buf.length) {
            buf = Arrays.copyOf(buf, count + numBytesToCopyFromBuffer);
        }
        // Moves the source buffer's position to its limit.
        buffer.get(buf, count, numBytesToCopyFromBuffer);
        count += numBytesToCopyFromBuffer;
    }
}
