/*
 * Holds a segment's index, format, offset and length.
 */
package unnamed;

public final class SegmentInfo {
    public final int index;
    public final MediaFormat2 type;
    public final long offset;
    public final long length;

    /**
     * Only index, format, offset and length are stored; retryCount, port and address are accepted
     * but dropped.
     */
    public SegmentInfo(int retryCount, int index, MediaFormat2 format, int port, Object address, long offset, long length) {
        this.index = index;
        this.type = format;
        this.offset = offset;
        this.length = length;
    }
}
