/*
 * Both timestamps start at the same value, one above Long.MIN_VALUE, and only direct writes to the
 * public fields change them.
 */
package unnamed;

public final class TimestampPair {
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;

    public final long getFirstTimestamp() {
        return firstTimestamp;
    }

    public final long getLastTimestamp() {
        return lastTimestamp;
    }
}
