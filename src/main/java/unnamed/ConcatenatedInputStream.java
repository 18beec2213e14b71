/*
 * Presents a sequence of byte sources as one input stream, opening each source only when the
 * previous one is exhausted. The constructor opens the first stream, and each read moves on
 * whenever the current stream reports end of data. A null current stream means every source is
 * used up. close() closes only the current stream, and openNextStream relies on that to release
 * each source before opening the next.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import com.google.common.io.ByteSource;

public final class ConcatenatedInputStream extends InputStream {

    /**
     * This is null once the iterator is exhausted or after close(); every reading method treats
     * null as end of data.
     */
    public InputStream current;
    public final Iterator<? extends ByteSource> iterator;

    public ConcatenatedInputStream(Iterator<? extends ByteSource> it) throws IOException {
        this.iterator = (Iterator) Preconditions4.checkNotNull(it);
        openNextStream();
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            int result = inputStream.read();
            if (result != -1) {
                return result;
            }
            // An exhausted source is replaced and the loop retries, so empty sources between
            // others are passed over rather than ending the whole stream.
            openNextStream();
        }
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        // Only the current source is counted, so this can report 0 at a boundary even when later
        // sources still hold data.
        InputStream inputStream = this.current;
        if (inputStream == null) {
            return 0;
        }
        return inputStream.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        if (this.current != null) {
            try {
                this.current.close();
            } finally {
                // Clearing the field in finally leaves the stream marked as finished even when the
                // underlying close throws.
                this.current = null;
            }
        }
    }

    public final void openNextStream() throws IOException {
        // Closing first releases the exhausted source; if the iterator has nothing left, current
        // stays null and later reads return -1.
        close();
        Iterator<? extends ByteSource> it = this.iterator;
        if (it.hasNext()) {
            this.current = ((ByteSource) it.next()).openStream();
        }
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        InputStream inputStream = this.current;
        if (inputStream == null || j <= 0) {
            return 0L;
        }
        long jSkip = inputStream.skip(j);
        // A zero skip may just mean the current source has ended. In that case one byte is read,
        // which also advances to the next source, and the rest is skipped there. For example, a
        // request for 10 at a boundary reads 1 byte, skips up to 9 more and returns up to 10.
        if (jSkip != 0) {
            return jSkip;
        }
        if (read() == -1) {
            return 0L;
        }
        return this.current.skip(j - 1) + 1;
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int off, int len) throws IOException {
        Preconditions4.checkNotNull(bArr);
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            // A zero-length request can return 0, which is passed straight back; only -1 moves on
            // to the next source.
            int result = inputStream.read(bArr, off, len);
            if (result != -1) {
                return result;
            }
            openNextStream();
        }
    }
}
