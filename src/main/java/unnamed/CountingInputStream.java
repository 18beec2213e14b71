/*
 * Wraps a buffered stream and keeps a running total in bytesRead of the bytes that pass through
 * its read methods.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public CountingInputStream(BufferedInputStream stream, long limit) {
        super(stream);
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // A result of -1 marks the end of the stream and is not counted.
        if (read != -1) {
            ++this.bytesRead;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        if (read != -1) {
            // Adds the number of bytes actually returned, which can be fewer than length;
            // read(byte[]) in FilterInputStream routes through this method, while skip goes
            // straight to the wrapped stream and is not counted.
            this.bytesRead += read;
        }
        return read;
    }
}
