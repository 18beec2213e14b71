/*
 * Wraps an input stream and passes every read, skip and close straight through. Until end of
 * stream it reports a large fixed count from available. The count drops to zero only once a read
 * returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream3 extends InputStream {
    public final InputStream wrapped;

    /**
     * The starting value is 1073741824, which is 2^30; reads never count it down.
     */
    public int remaining = 1073741824;

    public LimitedInputStream3(InputStream stream) {
        wrapped = stream;
    }

    /**
     * Returns remaining, not the wrapped stream's own available count.
     */
    @Override
    public int available() {
        return remaining;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public int read() throws IOException {
        int b = wrapped.read();
        if (b == -1) {
            remaining = 0;
        }
        return b;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipped bytes are not tracked, and reaching the end by skipping leaves remaining
        // unchanged.
        return wrapped.skip(byteCount);
    }

    @Override
    public int read(byte[] into) throws IOException {
        int count = wrapped.read(into);
        if (count == -1) {
            remaining = 0;
        }
        return count;
    }

    @Override
    public int read(byte[] into, int offset, int byteCount) throws IOException {
        int count = wrapped.read(into, offset, byteCount);
        if (count == -1) {
            remaining = 0;
        }
        return count;
    }
}
