/*
 * A Reader that fails every read and close with AssertionError, so any attempt to use it stops at
 * once.
 */
package unnamed;

import java.io.Reader;

public final class UnsupportedReader extends Reader {
    public UnsupportedReader() {
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        throw new AssertionError();
    }

    @Override
    public void close() {
        throw new AssertionError();
    }
}
