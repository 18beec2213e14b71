/*
 * An immutable snapshot that pairs the current and old position, timeline, window index and media
 * period id, plus an old content position. It uses value-based equality over all ten fields.
 */
package unnamed;

import java.util.Objects;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class PositionInfo {

    /**
     * Only oldContentPositionMs has no current counterpart, and periodPositionMs has no old one.
     */
    public final long positionMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    public final long periodPositionMs;
    public final Timeline oldTimeline;
    public final int oldWindowIndex;
    public final MediaPeriodId oldMediaPeriodId;
    public final long oldPositionMs;
    public final long oldContentPositionMs;

    /**
     * The constructor stores the given references as they are, and both timelines and both period
     * ids may be null.
     */
    public PositionInfo(
            long positionMs,
            Timeline timeline,
            int windowIndex,
            MediaPeriodId mediaPeriodId,
            long periodPositionMs,
            Timeline oldTimeline,
            int oldWindowIndex,
            MediaPeriodId oldMediaPeriodId,
            long oldPositionMs,
            long oldContentPositionMs) {
        this.positionMs = positionMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.periodPositionMs = periodPositionMs;
        this.oldTimeline = oldTimeline;
        this.oldWindowIndex = oldWindowIndex;
        this.oldMediaPeriodId = oldMediaPeriodId;
        this.oldPositionMs = oldPositionMs;
        this.oldContentPositionMs = oldContentPositionMs;
    }

    /**
     * The exact class check means only another PositionInfo can compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PositionInfo.class != other.getClass()) {
            return false;
        }
        PositionInfo that = (PositionInfo) other;
        // The cheap primitive comparisons run first and stop at the first mismatch. Objects.equals
        // then handles the null references.
        return positionMs == that.positionMs
                && windowIndex == that.windowIndex
                && periodPositionMs == that.periodPositionMs
                && oldWindowIndex == that.oldWindowIndex
                && oldPositionMs == that.oldPositionMs
                && oldContentPositionMs == that.oldContentPositionMs
                && Objects.equals(timeline, that.timeline)
                && Objects.equals(mediaPeriodId, that.mediaPeriodId)
                && Objects.equals(oldTimeline, that.oldTimeline)
                && Objects.equals(oldMediaPeriodId, that.oldMediaPeriodId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal snapshots always hash equal.
        // The ints and longs are boxed on each call.
        return Objects.hash(
                positionMs,
                timeline,
                windowIndex,
                mediaPeriodId,
                periodPositionMs,
                oldTimeline,
                oldWindowIndex,
                oldMediaPeriodId,
                oldPositionMs,
                oldContentPositionMs);
    }
}
