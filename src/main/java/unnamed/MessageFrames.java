/*
 * Builds 5-byte frame headers whose first byte flags compression, and holds a shared empty
 * ByteArrayWrapper.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class MessageFrames {

    public static final ByteArrayWrapper EMPTY;

    static {
        EMPTY = ByteArrayWrapper.wrap(new byte[0]);
    }

    // Header layout: one flag byte followed by the big-endian length.
    public static final ByteArrayWrapper createCompressedHeader(int length) {
        // ByteBuffer is big-endian by default, so length 300 is written as 00 00 01 2C after the
        // flag byte 1.
        ByteBuffer buffer = ByteBuffer.allocate(5);
        buffer.put((byte) 1);
        buffer.putInt(length);
        return ByteArrayWrapper.wrap(buffer.array());
    }

    public static final ByteArrayWrapper createUncompressedHeader(int length) {
        ByteBuffer buffer = ByteBuffer.allocate(5);
        // Same layout with flag 0; length is not checked, so a negative int is stored in two's
        // complement.
        buffer.put((byte) 0);
        buffer.putInt(length);
        return ByteArrayWrapper.wrap(buffer.array());
    }
}
