/*
 * Writes character data to a destination that subclasses supply through openStream, and each write
 * call opens a fresh stream. Every write method registers that stream with a ResourceCloser,
 * writes and flushes, then closes it in finally. Any failure is routed through the closer's
 * rethrow.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.Writer;

public abstract class CharSink {
    public abstract Writer openStream() throws FileNotFoundException;

    /**
     * Returns the stream as is when it is already a BufferedWriter, so buffering is never layered
     * twice.
     */
    public Writer openBufferedStream() throws FileNotFoundException {
        Writer openStream = openStream();
        if (openStream instanceof BufferedWriter) {
            return (BufferedWriter) openStream;
        }
        return new BufferedWriter(openStream);
    }

    public void write(CharSequence charSequence) {
        Preconditions4.checkNotNull(charSequence);
        ResourceCloser create = ResourceCloser.create();
        try {
            Writer register = create.register(openStream());
            register.append(charSequence);
            register.flush();
        } catch (Throwable th) {
            throw create.rethrow(th);
        } finally {
            create.close();
        }
    }

    public long writeFrom(Readable readable) {
        Preconditions4.checkNotNull(readable);
        ResourceCloser create = ResourceCloser.create();
        try {
            Writer register = create.register(openStream());
            // The returned count is whatever CopyUtils.copy reports; the flush after it pushes out
            // anything still buffered before the closer runs.
            long copy = CopyUtils.copy(readable, register);
            register.flush();
            return copy;
        } catch (Throwable th) {
            throw create.rethrow(th);
        } finally {
            create.close();
        }
    }

    public void writeLines(Iterable<? extends CharSequence> iterable) {
        writeLines(iterable, System.getProperty("line.separator"));
    }

    public void writeLines(Iterable<? extends CharSequence> iterable, String s) {
        Preconditions4.checkNotNull(iterable);
        Preconditions4.checkNotNull(s);
        ResourceCloser create = ResourceCloser.create();
        try {
            // The buffered stream absorbs the two small appends made for each element.
            Writer register = create.register(openBufferedStream());
            for (CharSequence append : iterable) {
                // The separator follows every element, including the last, so an empty iterable
                // writes nothing at all.
                register.append(append).append(s);
            }
            register.flush();
        } catch (Throwable th) {
            throw create.rethrow(th);
        } finally {
            create.close();
        }
    }
}
