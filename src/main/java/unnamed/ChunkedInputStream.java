/*
 * Adapts a ByteSource to the InputStream API. Bulk reads, single-byte reads and skips all delegate
 * to the source, which keeps any position state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends InputStream {
    public final ByteSource source;


    public ChunkedInputStream(Decompressor decompressor, ByteSource source) {
        super();
        this.source = source;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.readBytes(buffer, offset, length);
    }

    @Override
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        // Reads into a one-byte buffer and masks with 0xFF, so a stored byte of -1 comes back as
        // 255. Only the source's -1 end marker yields -1.
        return this.source.readBytes(buffer, 0, 1) == -1 ? -1 : buffer[0] & 0xFF;
    }

    @Override
    public final long skip(long count) throws IOException {
        if (count <= 0L) {
            return 0L;
        } else {
            int skipped;
            // Large requests are clamped to Integer.MAX_VALUE because skipBytes takes an int. For
            // example, 5000000000 becomes 2147483647, and that count is returned.
            if (count > 2147483647L) {
                skipped = Integer.MAX_VALUE;
            } else {
                skipped = (int) count;
            }

            this.source.skipBytes(skipped);
            return (long) skipped;
        }
    }
}
