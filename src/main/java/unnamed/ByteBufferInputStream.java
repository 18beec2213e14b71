/*
 * Adapts a byte-source buffer to the InputStream API by sending every read and size query to the
 * wrapped buffer. Closing does nothing.
 */
package unnamed;

import java.io.InputStream;

public final class ByteBufferInputStream extends InputStream {
    public final ByteSourceBuffer buffer;

    public ByteBufferInputStream(ByteSourceBuffer byteSourceBuffer) {
        this.buffer = byteSourceBuffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        // The buffer size is a long, so it is capped at Integer.MAX_VALUE before narrowing to int.
        return (int) Math.min(this.buffer.size(), 2147483647L);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.InputStream
    public final int read() {
        ByteSourceBuffer byteSourceBuffer = this.buffer;
        if (byteSourceBuffer.size() > 0) {
            // Masking with 255 maps a signed byte into 0..255, so a byte of -1 reads as 255 and is
            // never confused with the -1 end-of-stream result.
            return byteSourceBuffer.readByte() & 255;
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] sink, int i, int i2) {
        return this.buffer.read(sink, i, i2);
    }

    @Override
    public final String toString() {
        return this.buffer + ".inputStream()";
    }
}
