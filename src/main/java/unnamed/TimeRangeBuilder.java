/*
 * Fluent builder whose start and end times, both 0 ms by default, produce a TimeRange2 when build
 * is called.
 */
package unnamed;

public final class TimeRangeBuilder {
    public long startMs = 0;
    public long endMs = 0;

    public TimeRange2 build() {
        return new TimeRange2(this.startMs, this.endMs);
    }

    public TimeRangeBuilder setEndMs(long j) {
        this.endMs = j;
        return this;
    }

    public TimeRangeBuilder setStartMs(long j) {
        this.startMs = j;
        return this;
    }
}
