/*
 * Input stream wrapper that caps how many bytes can be read after mark. mark stores the read
 * limit, and reset removes the cap. Each read or skip first asks allowedLength how much it may
 * take, then consumeLength subtracts what the underlying stream actually returned. For example,
 * after mark(10) a read of 64 bytes is cut to 10, the limit drops to 0, and the next read returns
 * -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream
extends FilterInputStream {
    // Integer.MIN_VALUE means no limit is set.
    public int limit =Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 once the cap is used up (limit 0). Otherwise it returns the request cut down to
     * the remaining limit, or the request unchanged when no cap is set. For example, with limit 5
     * a request of 8 gives 5.
     */
    public final long allowedLength(long l) {
        int n = this.limit;
        block4 : {
            block3 : {
                if (n != 0) break block3;
                return -1L;
            }
            if (n == Integer.MIN_VALUE || l <= (long)n) break block4;
            return n;
        }
        return l;
    }

    /**
     * An end-of-stream result of -1 is ignored, so it can never raise the remaining limit.
     */
    public final void consumeLength(long l) {
        int n = this.limit;
        if (n != Integer.MIN_VALUE && l != -1L) {
            this.limit = (int)((long)n - l);
        }
    }

    @Override
    public int available() throws IOException {
        int n = this.limit;
        if (n == Integer.MIN_VALUE) {
            return super.available();
        }
        // The count reported by the underlying stream is cut down to the bytes still allowed.
        return Math.min((int)n, (int)super.available());
    }

    @Override
    public synchronized void mark(int n) {
        super.mark(n);
        // The read limit given to mark becomes the number of bytes that may be read before reset.
        this.limit = n;
    }

    @Override
    public int read() throws IOException {
        if (this.allowedLength(1L) == -1L) {
            return -1;
        }
        int n = super.read();
        this.consumeLength(1L);
        return n;
    }

    @Override
    public int read(byte[] byArray, int n, int n2) throws IOException {
        n2 = (int)this.allowedLength((long)n2);
        if (n2 == -1) {
            return -1;
        }
        n = super.read(byArray, n, n2);
        this.consumeLength((long)n);
        return n;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long l) throws IOException {
        // At the cap, skip reports 0 bytes skipped rather than -1.
        if ((l = this.allowedLength(l)) == -1L) {
            return 0L;
        }
        l = super.skip(l);
        this.consumeLength(l);
        return l;
    }
}
