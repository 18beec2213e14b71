/*
 * Wraps a child media source behind a masking timeline. The mask starts from the child's initial
 * timeline and is rebuilt on each timeline change, which is also passed on to the child. The child
 * is prepared either when preparation starts or, under lazy preparation, when the first period is
 * created. The current masking period is kept so seeks can clamp and override its prepare
 * position.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.Timeline.Window;

public final class TimelineMediaSource extends WrappingSourceBase {
    public final Window window;
    public final TimelinePeriod period;
    /**
     * True under lazy preparation. In that case prepareSourceInternal skips the child, and
     * createPeriod prepares it instead.
     */
    public final boolean prepareOnCreate;
    public MaskingTimeline timeline;
    public MaskingPeriod mediaPeriodHolder;
    /**
     * Prevents the child from being prepared twice; resetSourceState clears it.
     */
    public boolean sourcePrepared;
    /**
     * When true, createPeriod creates the child's period at once and does not keep the holder.
     */
    public boolean timelinePending;
    public boolean hasTimelineAnchor;

    public TimelineMediaSource(ChildSource source, boolean lazyPreparation) {
        super(source);
        boolean prepare;
        if (!lazyPreparation) {
            prepare = false;
        } else {
            source.isSingleWindow();
            prepare = true;
        }
        this.prepareOnCreate = prepare;
        this.window = new Window();
        this.period = new TimelinePeriod();
        source.getMediaItem();
        this.timeline = MaskingTimeline.wrap(source.getInitialTimeline());
    }

    public final boolean seekToUs(long positionUs) {
        MaskingPeriod holder = this.mediaPeriodHolder;
        // Needs a held period: seekToUs expects a period from createPeriod that has not yet been
        // released.
        int index = this.timeline.getIndexOfPeriod(holder.id.periodUid);
        // A period unknown to the current timeline is left untouched, and false is returned.
        if (index == -1) {
            return false;
        }
        TimelinePeriod period = this.period;
        this.timeline.getPeriod(index, period, false);
        long durationUs = period.durationUs;
        // Only a known duration clamps the position, and positions at or past the end move to the
        // last microsecond. For example, a duration of 5000000 with a position of 6000000 gives
        // 4999999, and a duration of 0 gives 0.
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            positionUs = Math.max(0L, durationUs + -1);
        }
        holder.overridePreparePositionUs(positionUs);
        return true;
    }

    public final Timeline getTimeline() {
        return this.timeline;
    }

    @Override
    public final void onTimelineChanged(TimelineData newTimeline) {
        // With an anchor, the new timeline replaces the inner timeline inside the existing mask;
        // without one, a fresh mask wraps it.
        if (this.hasTimelineAnchor) {
            MaskingTimeline current = this.timeline;
            this.timeline = current.cloneWithUpdatedTimeline(TimelineWrapper.replaceTimeline(current.innerTimeline, newTimeline));
        } else {
            this.timeline = MaskingTimeline.wrap(newTimeline);
        }
        childSource.refreshTimeline(newTimeline);
    }

    @Override
    public final void prepareSourceInternal() {
        // Under lazy preparation, preparing the child is left to the first createPeriod call.
        if (!this.prepareOnCreate) {
            this.sourcePrepared = true;
            prepareChildSource(null, this.childSource);
        }
    }

    @Override
    public final void resetSourceState() {
        this.timelinePending = false;
        this.sourcePrepared = false;
        // Both flags are cleared so the child is prepared again on the next prepare or period
        // creation.
        super.resetSourceState();
    }

    @Override
    public final MaskingPeriod createPeriod(FieldDescriptor2 id, Allocator allocator, long startPositionUs) {
        MaskingPeriod maskingPeriod = new MaskingPeriod(id, allocator, startPositionUs);
        ChildSource source = this.childSource;
        maskingPeriod.setMediaSource(source);
        // If the mask replaced a period uid, the externally visible uid is translated back to the
        // replaced uid before the child's period is created.
        if (this.timelinePending) {
            Object periodUid = id.periodUid;
            maskingPeriod.createPeriodFor(id.copyWithPeriodUid(
                    this.timeline.replacedPeriodUid != null && periodUid.equals(MaskingTimeline.externalPeriodUid)
                            ? this.timeline.replacedPeriodUid
                            : periodUid));
            return maskingPeriod;
        }
        this.mediaPeriodHolder = maskingPeriod;
        // The first period prepares the child when preparation was deferred, and the flag keeps
        // this to one time.
        if (!this.sourcePrepared) {
            this.sourcePrepared = true;
            prepareChildSource(null, source);
        }
        return maskingPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((MaskingPeriod) mediaPeriod).release();
        // The holder is cleared only when the period being released is the held one.
        if (mediaPeriod == this.mediaPeriodHolder) {
            this.mediaPeriodHolder = null;
        }
    }
}
