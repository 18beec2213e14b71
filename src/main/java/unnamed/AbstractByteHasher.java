/*
 * Adapts a byte-oriented hash sink so that typed values become bytes: each putChar, putShort,
 * putInt or putLong writes the value little-endian into one 8-byte scratch buffer, and flushBuffer
 * hands the first 2, 4 or 8 bytes to writeBytes. Subclasses supply writeByte, writeBytes and
 * hash(). Every typed put reuses the same buffer, so one instance must not be fed from two threads
 * at once.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractByteHasher extends BlurListener {
    /**
     * Eight bytes fit the widest value written, a long. Little-endian order means putInt(1)
     * produces the bytes 01 00 00 00.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    // Passes the first bytes of the scratch buffer on and resets it.
    public final void flushBuffer(int bytes) {
        ByteBuffer buffer2 = this.buffer;
        try {
            writeBytes(0, bytes, buffer2.array());
        } finally {
            // Clearing in finally resets the position even if writeBytes throws; otherwise the
            // next put would start past the old bytes and could overflow the 8 bytes.
            buffer2.clear();
        }
    }

    public void writeByteBuffer(ByteBuffer byteBuffer) {
        // Array-backed buffers are passed as one slice starting at arrayOffset plus position, then
        // marked fully consumed by moving position to limit.
        if (byteBuffer.hasArray()) {
            writeBytes(byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining(), byteBuffer.array());
            byteBuffer.position(byteBuffer.limit());
            return;
        }
        // Buffers without an accessible array, such as direct buffers, are drained one byte at a
        // time through writeByte.
        for (int remaining = byteBuffer.remaining(); remaining > 0; remaining--) {
            writeByte(byteBuffer.get());
        }
    }

    @Override
    public abstract com.google.common.hash.c hash();

    public void writeArray(byte[] bytes) {
        writeBytes(0, bytes.length, bytes);
    }

    public abstract void writeByte(byte value);

    public abstract void writeBytes(int off, int len, byte[] bytes);

    @Override
    public HashSink putByte(byte b) {
        writeByte(b);
        return this;
    }

    @Override
    public HashSink putBytes(byte[] bytes, int off, int len) {
        // Rejects a range that leaves the array; for example off 2 and len 3 on a 4-byte array
        // gives an end of 5, which is past the end.
        ArgumentPreconditions.checkPositionIndexes(off, off + len, bytes.length);
        writeBytes(off, len, bytes);
        return this;
    }

    @Override
    public HashSink putChar(char c) {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.putChar(c);
        flushBuffer(2);
        return this;
    }

    @Override
    public HashSink putInt(int num) {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.putInt(num);
        flushBuffer(4);
        return this;
    }

    @Override
    public HashSink putLong(long num) {
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.putLong(num);
        flushBuffer(8);
        return this;
    }

    @Override
    public HashSink putShort(short s) {
        this.buffer.putShort(s);
        flushBuffer(2);
        return this;
    }

    @Override
    public HashSink putBytes(byte[] bytes) {
        ArgumentPreconditions.checkNotNull(bytes);
        writeArray(bytes);
        return this;
    }

    @Override
    public HashSink putBytes(ByteBuffer byteBuffer) {
        writeByteBuffer(byteBuffer);
        return this;
    }
}
