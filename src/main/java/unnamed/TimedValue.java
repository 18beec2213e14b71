/*
 * Immutable triple of a value, a long time and the TimeUnit of that time, with equality and
 * hashing over all three. time(TimeUnit) converts the stored time into another unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    public final long time() {
        return this.time;
    }

    public TimedValue(Object obj, long j, TimeUnit timeUnit) {
        this.value = obj;
        this.time = j;
        // The unit goes through ObjectHelper2.requireNonNull with the message "unit is null"; the
        // value may be null.
        this.unit = (TimeUnit) ObjectHelper2.requireNonNull(timeUnit, "unit is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) obj;
        // All three parts must match; the value is compared through ObjectHelper2.equals.
        return ObjectHelper2.equals(this.value, timedValue.value) && this.time == timedValue.time && ObjectHelper2.equals(this.unit, timedValue.unit);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int hashCode = obj != null ? obj.hashCode() : 0;
        long j = this.time;
        // Value hash (0 for null) times 31 plus the folded time, times 31, plus the unit's hash;
        // e.g. value hash 1 and time 0 give 961 plus the unit's hash.
        return this.unit.hashCode() + ((((hashCode * 31) + ((int) (j ^ (j >>> 31)))) * 31) + 0);
    }

    public final long time(TimeUnit timeUnit) {
        // TimeUnit.convert truncates toward zero; e.g. 1500 milliseconds read in seconds gives 1.
        return timeUnit.convert(this.time, this.unit);
    }

    public final String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }

    public final TimeUnit unit() {
        return this.unit;
    }

    public final Object value() {
        return this.value;
    }
}
