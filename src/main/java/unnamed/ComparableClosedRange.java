/*
 * A closed range over Comparable bounds that stores both ends and hands contains and isEmpty to
 * ClosedRangeDefaultImpls. equals and hashCode treat all empty ranges as one value: two empty
 * ranges with different bounds are equal and share hash -1, while non-empty ranges are compared by
 * both bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public class ComparableClosedRange implements ClosedRange {
    public final Comparable start;
    public final Comparable endInclusive;

    public ComparableClosedRange(Comparable<Object> start, Comparable<Object> endInclusive) {
        // Throws NullPointerException for a null bound.
        start.getClass();
        endInclusive.getClass();
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable<Object> value) {
        return ClosedRangeDefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ComparableClosedRange) {
            // When both ranges are empty this check is skipped and they count as equal whatever
            // their bounds.
            if (!isEmpty() || !((ComparableClosedRange) other).isEmpty()) {
                // XOR with true negates each areEqual, so the empty branch is taken only when
                // start and end both match, which then leads to return true.
                if (!((Intrinsics.areEqual(getStart(), ((ComparableClosedRange) other).getStart()) ^ true) || (Intrinsics.areEqual(getEndInclusive(), ((ComparableClosedRange) other).getEndInclusive()) ^ true))) {
                    ;
                } else {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Comparable<Object> getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Comparable<Object> getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // For example, a non-empty range whose start hashes to 1 and end to 5 gives 1*31+5 = 36;
        // an empty one gives -1 to agree with equals.
        return isEmpty() ? -1 : ((getStart().hashCode() * 31) + getEndInclusive().hashCode());
    }

    @Override
    public boolean isEmpty() {
        return ClosedRangeDefaultImpls.isEmpty(this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Formats as start..end, for example "1..5", even when the range is empty.
        return builder.append(getStart()).append("..").append(getEndInclusive()).toString();
    }

}
