/*
 * Immutable pair of start and end times in milliseconds, with a shared default made by an empty
 * TimeRangeBuilder and a builder for other values.
 */
package unnamed;

public final class TimeRange2 {
    /**
     * Built during class initialisation from a builder on which nothing is set.
     */
    public static final TimeRange2 DEFAULT_INSTANCE = new TimeRangeBuilder().build();
    public final long endMs;
    public final long startMs;

    public TimeRange2(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static TimeRange2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeRangeBuilder newBuilder() {
        return new TimeRangeBuilder();
    }

    public long getEndMs() {
        return this.endMs;
    }

    public long getStartMs() {
        return this.startMs;
    }
}
