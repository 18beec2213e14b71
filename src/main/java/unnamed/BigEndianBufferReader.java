/*
 * Reads big-endian tags, unsigned 32-bit and unsigned 16-bit values from a ByteBuffer, each read
 * advancing the buffer's position, and skips bytes by moving that position. The constructor sets
 * the byte order on the caller's buffer itself, so anyone else sharing that buffer sees the
 * change.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BigEndianBufferReader implements xxa {
    public final ByteBuffer buffer;

    public BigEndianBufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final long getPosition() {
        return this.buffer.position();
    }

    @Override
    public final int readTag() {
        return this.buffer.getInt();
    }

    @Override
    public final long readUnsignedInt() {
        // The mask widens the value without sign, so bytes FF FF FF FF give 4294967295 instead of
        // -1.
        return this.buffer.getInt() & 4294967295L;
    }

    @Override
    public final int readUnsignedShort() {
        return this.buffer.getShort() & 0xffff;
    }

    @Override
    public final void skip(int i) {
        // Buffer.position throws IllegalArgumentException when the new position is negative or
        // past the limit.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }
}
