/*
 * Shared empty byte source backed by a zero-length array. Reading returns that array, and the text
 * view is always the empty text source.
 */
package unnamed;

import java.nio.charset.Charset;

public final class EmptyByteSource extends ByteArraySource {
    public static final EmptyByteSource EMPTY = new EmptyByteSource(new byte[0], 0, 0);

    @Override
    public final TextSource asCharSource(Charset charset) {
        // A null charset is still rejected, although the result does not depend on the charset.
        Preconditions4.checkNotNull(charset);
        return TextSource.empty();
    }

    @Override
    public final byte[] read() {
        // Returns the stored array itself, not a copy. With length zero there is nothing in it to
        // change.
        return this.bytes;
    }

    public final String toString() {
        return "ByteSource.empty()";
    }


    public EmptyByteSource(byte[] bytes, int offset, int length) {
        super(bytes, offset, length);

    }
}
