/*
 * Immutable time range in milliseconds with a speed divisor, compared by value: equals, hashCode
 * and toString all use the start, end and divisor together.
 */
package unnamed;

import java.util.Objects;

public final class TimeSegment {
    public final long endTimeMs;
    public final int speedDivisor;
    public final long startTimeMs;

    public TimeSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // Rejects empty or reversed ranges, since start must be strictly below end, so 5 to 5
        // fails. The divisor is stored unchecked, zero included.
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TimeSegment.class != o.getClass()) {
            return false;
        }
        TimeSegment timeSegment = (TimeSegment) o;
        if (this.startTimeMs != timeSegment.startTimeMs || this.endTimeMs != timeSegment.endTimeMs || this.speedDivisor != timeSegment.speedDivisor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same three fields that equals compares gives equal segments equal
        // hash codes.
        return Objects.hash(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    @Override
    public final String toString() {
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}
