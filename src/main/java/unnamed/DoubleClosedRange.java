/*
 * Represents a closed range of doubles, start..endInclusive, with both ends included. A range
 * whose start is not at most its end counts as empty, and all empty ranges are equal to each other
 * and share one hash code. The Comparable overloads unbox to double and delegate to the primitive
 * versions.
 */
package unnamed;

public final class DoubleClosedRange implements ComparableRange {

    public final double start;
    public final double endInclusive;

    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Number is accepted and compared as a double; a non-Number argument throws
        // ClassCastException.
        return this.contains(((Number)comparable).doubleValue());
    }

    public boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    @Override
    public Double getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Double getStart() {
        return this.start;
    }

    public boolean contains(double d) {
        // A NaN argument fails both comparisons, so it is never contained.
        return d >= this.start && d <= this.endInclusive;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof DoubleClosedRange) {
            // Bounds are compared only when at least one side is non-empty; for example 5.0..1.0
            // equals 3.0..2.0 because both are empty.
            if (!this.isEmpty() || !((DoubleClosedRange)object).isEmpty()) {
                double otherStart = ((DoubleClosedRange)object).start;
                if (this.start != otherStart || this.endInclusive != ((DoubleClosedRange)object).endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            // Every empty range returns -1, matching equals, which treats all empty ranges as one.
            return -1;
        }
        int n = Double.hashCode(this.start) * 31;
        return Double.hashCode(this.endInclusive) + n;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty, e.g. 1.0..NaN.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return this.lessThanOrEquals(((Number)comparable).doubleValue(), ((Number)comparable2).doubleValue());
    }

    @Override
    public String toString() {
        // For example, a range from 1 to 2.5 prints as 1.0..2.5.
        return this.start + ".." + this.endInclusive;
    }
}
