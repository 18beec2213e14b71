/*
 * Adapts any Appendable to the Writer API, so text written here goes straight to the wrapped
 * target with no buffering of its own. Every write, append and flush first calls ensureOpen. close
 * sets the closed flag and then closes the target only if it is Closeable, and flush likewise
 * flushes only a Flushable target.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public final class AppendableWriter extends Writer {
    /**
     * Set by close and never reset, so a closed writer stays closed.
     */
    public boolean closed;
    public final Appendable target;

    public AppendableWriter(Appendable appendable) {
        this.target = Preconditions4.checkNotNull(appendable);
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence charSequence) throws IOException {
        ensureOpen();
        this.target.append(charSequence);
        return this;
    }

    @Override // java.io.Writer
    public final void close() throws IOException {
        this.closed = true;
        Appendable appendable = this.target;
        if (appendable instanceof Closeable) {
            ((Closeable) appendable).close();
        }
    }

    /**
     * Once closed is set, passes an error text to Diagnostics.throwIOExceptionWithText before any
     * output reaches the target.
     */
    public final void ensureOpen() {
        if (this.closed) {
            Diagnostics.throwIOExceptionWithText("Cannot write to a closed writer.");
        }
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() throws IOException {
        ensureOpen();
        Appendable appendable = this.target;
        if (appendable instanceof Flushable) {
            ((Flushable) appendable).flush();
        }
    }

    @Override // java.io.Writer
    public final void write(int i) throws IOException {
        ensureOpen();
        this.target.append((char) i);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence, int i, int i2) throws IOException {
        ensureOpen();
        this.target.append(charSequence, i, i2);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] cArr, int i, int i2) throws IOException {
        ensureOpen();
        // Appendable has no char-array method, so the slice of length i2 starting at i is copied
        // into a String first.
        String str = new String(cArr, i, i2);
        this.target.append(str);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(char c) throws IOException {
        ensureOpen();
        this.target.append(c);
        return this;
    }

    @Override // java.io.Writer
    public final void write(String str) throws IOException {
        Preconditions4.checkNotNull(str);
        ensureOpen();
        this.target.append(str);
    }

    @Override // java.io.Writer
    public final void write(String str, int i, int i2) throws IOException {
        Preconditions4.checkNotNull(str);
        ensureOpen();
        // Writer takes an offset and a length but Appendable takes a start and an end, hence the
        // end i2 + i; write("hello", 1, 3) appends "ell".
        this.target.append(str, i, i2 + i);
    }
}
