/*
 * Discards all written bytes. The array overloads still check their arguments before doing
 * nothing, while the single-byte write skips even that.
 */
package unnamed;

import java.io.OutputStream;

/**
 * An OutputStream that does nothing.
 */
public final class NullOutputStream extends OutputStream {
    @Override
    public void write(byte[] bArr) {
        Preconditions4.checkNotNull(bArr);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        Preconditions4.checkNotNull(bArr);
        // The bounds check gets the start offset, the end offset i + i2 and the array length.
        Preconditions4.checkPositionIndexes(i, i + i2, bArr.length);
    }

    @Override
    public void write(int i) {
    }

    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
