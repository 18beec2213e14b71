/*
 * Immutable key made of a timestamp and a sequence range; it is ordered by timestamp alone but is
 * equal only when all three values match.
 */
package unnamed;

import java.util.Objects;

public final class TimestampKey implements Comparable {
    public final long timestampMillis;
    public final long sequenceStart;
    public final long sequenceEnd;

    public TimestampKey(long timestampMillis, long sequenceStart, long sequenceEnd) {
        this.timestampMillis = timestampMillis;
        this.sequenceStart = sequenceStart;
        this.sequenceEnd = sequenceEnd;
    }

    @Override
    public int compareTo(Object key) {
        long otherTimestampMillis = ((TimestampKey) key).timestampMillis;
        // Ties ignore the sequence bounds: (1000, 1, 5) and (1000, 6, 9) compare as 0 even though
        // equals is false, so sorted sets and maps treat them as one key.
        return Long.compare(this.timestampMillis, otherTimestampMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimestampKey)) return false;
        TimestampKey other = (TimestampKey) obj;
        return timestampMillis == other.timestampMillis
                && sequenceStart == other.sequenceStart
                && sequenceEnd == other.sequenceEnd;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestampMillis, sequenceStart, sequenceEnd);
    }
}
