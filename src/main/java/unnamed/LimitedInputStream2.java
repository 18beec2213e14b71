/*
 * Wraps an input stream and limits the total bytes read or skipped to a budget set at
 * construction, reporting end of stream once the budget reaches zero. mark and reset save and
 * restore the budget along with the underlying position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {

    // Remaining count saved by mark(), -1 while no mark is set
    public long markedRemaining = -1;

    // Bytes still allowed to be read
    public long remaining;

    /**
     * Saving remaining here lets reset rewind the budget as well as the stream position.
     */
    public final synchronized void mark(int i) {
        this.in.mark(i);
        this.markedRemaining = this.remaining;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remaining;
        // With the budget used up, -1 is returned without touching the underlying stream.
        if (j == 0) {
            return -1;
        }
        // The request is clamped to the budget: with remaining 10, a request for 100 bytes reads
        // at most 10. The minimum never exceeds i2, so the int cast keeps its value.
        int read = this.in.read(bArr, i, (int) Math.min((long) i2, j));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }

    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            // reset needs both mark support in the wrapped stream and a prior mark() call.
            throw new IOException("Mark not supported");
        } else if (this.markedRemaining != -1) {
            this.in.reset();
            this.remaining = this.markedRemaining;
        } else {
            throw new IOException("Mark not set");
        }
    }

    public final long skip(long j) throws IOException {
        // The underlying skip may skip fewer bytes than asked, so only the count it actually
        // skipped is subtracted.
        long min = Math.min(j, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    public LimitedInputStream2(InputStream inputStream, long j) {
        super(inputStream);
        this.remaining = j;
    }

    public final int available() throws IOException {
        // available never reports more than the remaining budget.
        return (int) Math.min(this.in.available(), this.remaining);
    }
}
