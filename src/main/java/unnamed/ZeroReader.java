/*
 * LongValueReader whose read always returns 0.
 */
package unnamed;

public final class ZeroReader
extends LongValueReader {
    @Override
    public long read() {
        return 0L;
    }
}
