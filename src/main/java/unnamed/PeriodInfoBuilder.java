/*
 * Fluent builder for StreamInfo that holds a position in milliseconds, a timeline and a period
 * uid. build checks that a non-null uid names a period of a non-empty timeline before creating the
 * StreamInfo.
 */
package unnamed;

public final class PeriodInfoBuilder {
    public long positionMs;
    public Timeline timeline;
    public Object periodUid;

    public PeriodInfoBuilder() {
        this.positionMs = 0;
        this.timeline = Timeline.EMPTY;
        this.periodUid = null;
    }

    // Leaves every field at its default value.
    public PeriodInfoBuilder(int i) {
    }

    public final PeriodInfoBuilder setPeriodUid(Object obj) {
        this.periodUid = obj;
        return this;
    }

    public final PeriodInfoBuilder setPositionMs(long j) {
        this.positionMs = j;
        return this;
    }

    public final PeriodInfoBuilder setTimeline(Timeline timeline) {
        this.timeline = timeline;
        return this;
    }

    public final StreamInfo build() {
        // An empty timeline skips the check, so any uid passes with Timeline.EMPTY; on a non-empty
        // timeline, a uid it does not contain gives index -1 and fails checkArgument.
        if (!this.timeline.isEmpty()) {
            Object obj = this.periodUid;
            if (obj != null) {
                Assertions.checkArgument(this.timeline.getIndexOfPeriod(obj) != -1);
            }
        }
        return new StreamInfo(this);
    }
}
