/*
 * Iterates over lines by calling readLine on the reader's field a. hasNext reads one line ahead
 * and caches it in nextLine until next consumes it. Once readLine returns null, endOfStream blocks
 * further reads, so calling hasNext again after the end does not touch the reader. Removal is not
 * supported.
 */
package unnamed;

import java.util.Iterator;

public final class LineReaderIterator implements Iterator<String>, p09 {

    public String nextLine;
    public boolean endOfStream;
    public final ms9 reader;

    public LineReaderIterator(ms9 reader) {
        this.reader = reader;
    }

    @Override
    public boolean hasNext() {
        try {
            String line = this.nextLine;
            if (line == null && !this.endOfStream) {
                line = this.reader.a.readLine();
                this.nextLine = line;
                if (line == null) {
                    this.endOfStream = true;
                }
            }
            return line != null;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException from readLine propagate unwrapped, even
            // though hasNext cannot declare them.
            throw rethrow(thrown);
        }
    }

    @Override
    public String next() {
        if (hasNext()) {
            String line = this.nextLine;
            // Clearing nextLine makes the next hasNext call fetch a new line instead of returning
            // this one again.
            this.nextLine = null;
            return line;
        }
        // Reached only when no line remains.
        ErrorLogger2.fail();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions from readLine without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
